/*
 * Supplies the String key that Hilt's view-model key set uses for CreateHighlightStoryViewModel,
 * as marked by the HiltViewModelMap.KeySet qualifier. The value comes from KeyModule.provide, and
 * a single stateless factory instance is shared through InstanceHolder.
 */
package com.bratera.app.feature_story.highlight.presentation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateHighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateHighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // this method never returns a null key.
    return Preconditions.checkNotNullFromProvides(CreateHighlightStoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CreateHighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateHighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreateHighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
