/*
 * Supplies the String key that this view model's Hilt module adds to the set qualified by
 * HiltViewModelMap.KeySet. get and provide both delegate to KeyModule.provide, and create returns
 * one shared factory instance.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(EnterMobileViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterMobileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
