/*
 * Supplies the String key under which MixedDiscoveryViewModel is entered in the HiltViewModelMap
 * key set, taking it from KeyModule.provide() and rejecting null.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel;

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
    "KotlinInternalInJava"
})
public final class MixedDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared factory; it holds no state, so every caller can use the same object.
  public static MixedDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(MixedDiscoveryViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access, so INSTANCE is created lazily and exactly
  // once under the JVM's class-initialization rules.
  public static final class InstanceHolder {
    static final MixedDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MixedDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
