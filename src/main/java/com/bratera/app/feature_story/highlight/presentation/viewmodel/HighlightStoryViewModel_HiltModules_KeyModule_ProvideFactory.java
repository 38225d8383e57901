/*
 * Provides the String key for HighlightStoryViewModel, qualified by HiltViewModelMap.KeySet, by
 * delegating to HighlightStoryViewModel_HiltModules.KeyModule.provide. The factory holds no state,
 * so one shared instance serves every request.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance held by InstanceHolder, which is created when that holder class
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(HighlightStoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final HighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HighlightStoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
