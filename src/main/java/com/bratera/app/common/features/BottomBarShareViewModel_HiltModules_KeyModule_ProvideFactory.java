/*
 * Supplies the String key returned by BottomBarShareViewModel_HiltModules.KeyModule.provide, bound
 * under the HiltViewModelMap.KeySet qualifier. The factory holds no state, so create() returns one
 * shared instance from InstanceHolder. get() calls the static provide(), which throws if the key
 * is null.
 */
package com.bratera.app.common.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BottomBarShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomBarShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned on every call, since the factory has no fields to differ.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottomBarShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first used, and class initialization makes that
   * happen once even across threads.
   */
  public static final class InstanceHolder {
    private static final BottomBarShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomBarShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
