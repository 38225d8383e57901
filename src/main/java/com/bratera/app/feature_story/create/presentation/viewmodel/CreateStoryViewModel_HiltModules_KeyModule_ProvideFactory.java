/*
 * Supplies the String key under which CreateStoryViewModel is entered in Hilt's view-model key
 * set, the set named by the qualifier annotation. The factory holds no state, so one shared
 * instance from InstanceHolder serves every create() call, and get() simply forwards to the static
 * provide().
 */
package com.bratera.app.feature_story.create.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key fails here instead of later during
    // lookup.
    return Preconditions.checkNotNullFromProvides(CreateStoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE on first access to getInstance(), and class
   * initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final CreateStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateStoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CreateStoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
