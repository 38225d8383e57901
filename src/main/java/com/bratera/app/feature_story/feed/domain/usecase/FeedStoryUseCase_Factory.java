/*
 * Builds FeedStoryUseCase objects from three dependencies: the feed story repository, a feed
 * mapper and a feature flag helper, each held as its own Provider. get resolves all three and
 * passes them to newInstance, which calls the constructor; create is a static way to build the
 * factory. The argument order storyRepository, feedMapper, featureFlagHelper is the same in every
 * method and in the constructor call.
 */
package com.bratera.app.feature_story.feed.domain.usecase;

import com.bratera.app.feature_story.feed.data.repository.FeedStoryRepositoryImpl;
import com.bratera.app.feature_story.feed.mapper.FeedMapper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedStoryUseCase_Factory implements Factory<FeedStoryUseCase> {
  /**
   * Typed to the concrete FeedStoryRepositoryImpl rather than an interface, so the graph has to be
   * able to supply that exact class.
   */
  private final Provider<FeedStoryRepositoryImpl> storyRepositoryProvider;

  private final Provider<FeedMapper> feedMapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public FeedStoryUseCase_Factory(Provider<FeedStoryRepositoryImpl> storyRepositoryProvider,
      Provider<FeedMapper> feedMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.feedMapperProvider = feedMapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public FeedStoryUseCase get() {
    // The three providers are called left to right on every get, and each passes on whatever it
    // yields, whether a new or a shared object.
    return newInstance(storyRepositoryProvider.get(), feedMapperProvider.get(), featureFlagHelperProvider.get());
  }

  public static FeedStoryUseCase_Factory create(
      Provider<FeedStoryRepositoryImpl> storyRepositoryProvider,
      Provider<FeedMapper> feedMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new FeedStoryUseCase_Factory(storyRepositoryProvider, feedMapperProvider, featureFlagHelperProvider);
  }

  /**
   * Allows a use case to be built from ready-made dependencies without any Provider, keeping the
   * constructor call in a single place.
   */
  public static FeedStoryUseCase newInstance(FeedStoryRepositoryImpl storyRepository,
      FeedMapper feedMapper, FeatureFlagHelper featureFlagHelper) {
    return new FeedStoryUseCase(storyRepository, feedMapper, featureFlagHelper);
  }
}
