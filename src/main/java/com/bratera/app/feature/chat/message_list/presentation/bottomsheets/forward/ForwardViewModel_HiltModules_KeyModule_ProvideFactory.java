/*
 * Exposes the string returned by ForwardViewModel_HiltModules.KeyModule.provide() as a Dagger
 * factory bound into Hilt's view-model key set. One shared factory instance is used for every
 * create() call. provide() does not return a null result from the module; it throws an exception
 * instead.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForwardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForwardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForwardViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ForwardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForwardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
