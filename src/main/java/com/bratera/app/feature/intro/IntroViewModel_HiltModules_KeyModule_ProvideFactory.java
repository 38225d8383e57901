/*
 * Supplies the String key that IntroViewModel_HiltModules.KeyModule provides, which the qualifier
 * marks as part of Hilt's view-model key set. The factory holds no state, so create() always
 * returns the one instance kept in InstanceHolder.
 */
package com.bratera.app.feature.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null from KeyModule.provide() is rejected here by checkNotNullFromProvides, which throws
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(IntroViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds INSTANCE when the class is first used, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final IntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static IntroViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
