/*
 * Builds StoryUseCase by resolving a StoryRepository, a StoryMapper and a FeatureFlagHelper from
 * three Providers and passing them to its constructor. The factory keeps only the providers. Each
 * get asks every provider again, so whether the dependencies are shared depends on the bindings
 * behind them. No scope or qualifier is recorded.
 */
package com.bratera.app.feature_story.preview.domain.usecase;

import com.bratera.app.feature_story.preview.data.repository.StoryRepository;
import com.bratera.app.feature_story.preview.domain.mapper.StoryMapper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryUseCase_Factory implements Factory<StoryUseCase> {
  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public StoryUseCase_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public StoryUseCase get() {
    // The providers are read left to right, in the same order as the constructor parameters. Any
    // side effects of resolving them happen in that order.
    return newInstance(storyRepositoryProvider.get(), storyMapperProvider.get(), featureFlagHelperProvider.get());
  }

  public static StoryUseCase_Factory create(Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new StoryUseCase_Factory(storyRepositoryProvider, storyMapperProvider, featureFlagHelperProvider);
  }

  /**
   * Static, so code holding ready dependencies can build a StoryUseCase directly, with no factory
   * or providers.
   */
  public static StoryUseCase newInstance(StoryRepository storyRepository, StoryMapper storyMapper,
      FeatureFlagHelper featureFlagHelper) {
    return new StoryUseCase(storyRepository, storyMapper, featureFlagHelper);
  }
}
