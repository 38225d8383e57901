/*
 * Supplies, under the HiltViewModelMap.KeySet qualifier, the string returned by
 * FeedStoryViewModel_HiltModules.KeyModule.provide, through one lazily created shared factory
 * instance.
 */
package com.bratera.app.feature_story.feed.presentation;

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
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(FeedStoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
