/*
 * Supplies, as a String, the key that registers FeedStoryViewModel in Hilt's view model key set,
 * per the qualifier. It delegates to KeyModule.provide and rejects a null result. The factory
 * holds no state, so one shared instance serves all callers.
 */
package com.bratera.app.feature_story.feed.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(FeedStoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when this class initializes, on the first getInstance call.
   */
  public static final class InstanceHolder {
    private static final FeedStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedStoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FeedStoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
