/*
 * Supplies the String key under which CreateReelViewModel is entered in Hilt's view-model key set,
 * the set named by the qualifier annotation. The factory holds no state, so one shared instance
 * from InstanceHolder serves every create() call, and get() forwards to the static provide().
 */
package com.bratera.app.feature_story.createreel.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateReelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateReelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a missing key fails at this point.
    return Preconditions.checkNotNullFromProvides(CreateReelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is created on first access to getInstance(), and JVM class
   * initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final CreateReelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateReelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CreateReelViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
