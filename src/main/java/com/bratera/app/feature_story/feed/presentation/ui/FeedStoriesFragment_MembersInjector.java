/*
 * Sets the fragment's exoPlayerUtils field from a provider. create wraps the provider, and
 * injectMembers pulls one value on each call and hands it to the static setter, which writes the
 * field directly.
 */
package com.bratera.app.feature_story.feed.presentation.ui;

import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedStoriesFragment_MembersInjector implements MembersInjector<FeedStoriesFragment> {
  /**
   * Asked anew on each injectMembers call, so whether fragments share one ExoPlayerUtils depends
   * on the scope behind the provider, not on this class.
   */
  private final Provider<ExoPlayerUtils> exoPlayerUtilsProvider;

  public FeedStoriesFragment_MembersInjector(Provider<ExoPlayerUtils> exoPlayerUtilsProvider) {
    this.exoPlayerUtilsProvider = exoPlayerUtilsProvider;
  }

  public static MembersInjector<FeedStoriesFragment> create(
      Provider<ExoPlayerUtils> exoPlayerUtilsProvider) {
    return new FeedStoriesFragment_MembersInjector(exoPlayerUtilsProvider);
  }

  @Override
  public void injectMembers(FeedStoriesFragment instance) {
    injectExoPlayerUtils(instance, exoPlayerUtilsProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature_story.feed.presentation.ui.FeedStoriesFragment.exoPlayerUtils")
  public static void injectExoPlayerUtils(FeedStoriesFragment instance,
      ExoPlayerUtils exoPlayerUtils) {
    // Direct field write from another class, so the field cannot be private.
    instance.exoPlayerUtils = exoPlayerUtils;
  }
}
