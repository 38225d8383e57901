/*
 * Fills the exoPlayerUtils field of a FeedStoryFragment. The provider is kept, and injectMembers
 * asks it again on each call, so each injection gets whatever instance the provider returns at
 * that moment.
 */
package com.bratera.app.feature_story.feed.presentation;

import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedStoryFragment_MembersInjector implements MembersInjector<FeedStoryFragment> {
  private final Provider<ExoPlayerUtils> exoPlayerUtilsProvider;

  public FeedStoryFragment_MembersInjector(Provider<ExoPlayerUtils> exoPlayerUtilsProvider) {
    this.exoPlayerUtilsProvider = exoPlayerUtilsProvider;
  }

  public static MembersInjector<FeedStoryFragment> create(
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider) {
    return new FeedStoryFragment_MembersInjector(exoPlayerUtilsProvider);
  }

  @Override
  public void injectMembers(FeedStoryFragment instance) {
    injectExoPlayerUtils(instance, exoPlayerUtilsProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.feed.presentation.FeedStoryFragment.exoPlayerUtils")
  public static void injectExoPlayerUtils(FeedStoryFragment instance,
      ExoPlayerUtils exoPlayerUtils) {
    // Writes the field directly from another class, so the field must not be private; the static
    // form also lets a caller set it with a ready value and no provider.
    instance.exoPlayerUtils = exoPlayerUtils;
  }
}
