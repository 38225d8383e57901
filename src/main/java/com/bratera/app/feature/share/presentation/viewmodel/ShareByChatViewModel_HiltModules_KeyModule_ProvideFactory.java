/*
 * Supplies the view model's string key to the set that the qualifier metadata names,
 * HiltViewModelMap.KeySet, by delegating to the key module's provide method.
 */
package com.bratera.app.feature.share.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShareByChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareByChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class is initialized on first access, so the factory
    // is built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(ShareByChatViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final ShareByChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareByChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
