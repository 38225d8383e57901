/*
 * Supplies the String key from NewBaseViewModel_HiltModules.KeyModule.provide under the
 * HiltViewModelMap.KeySet qualifier. The factory is stateless, so create() returns one shared
 * instance from InstanceHolder. get() goes through the static provide(), which throws a
 * NullPointerException if the key is null.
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
public final class NewBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewBaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in a nested class delays building it until create() first runs, and the JVM
   * builds it only once.
   */
  public static final class InstanceHolder {
    private static final NewBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewBaseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
