/*
 * Builds HighlightStoryUseCase objects for Dagger from three providers: a repository, a mapper and
 * a feature-flag helper. The providers are stored once when the factory is constructed. Each get
 * call asks every provider for a value and passes the three values to newInstance, which calls the
 * use case constructor in that same order.
 */
package com.bratera.app.feature_story.highlight.domain.usercase;

import com.bratera.app.feature_story.highlight.data.mapper.HighlightStoryMapper;
import com.bratera.app.feature_story.highlight.data.repository.HighlightStoryRepository;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightStoryUseCase_Factory implements Factory<HighlightStoryUseCase> {
  private final Provider<HighlightStoryRepository> repoProvider;

  private final Provider<HighlightStoryMapper> mapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public HighlightStoryUseCase_Factory(Provider<HighlightStoryRepository> repoProvider,
      Provider<HighlightStoryMapper> mapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public HighlightStoryUseCase get() {
    // A new use case is built on every call, and nothing is cached here, so any reuse depends only
    // on what the three providers return.
    return newInstance(repoProvider.get(), mapperProvider.get(), featureFlagHelperProvider.get());
  }

  public static HighlightStoryUseCase_Factory create(
      Provider<HighlightStoryRepository> repoProvider, Provider<HighlightStoryMapper> mapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new HighlightStoryUseCase_Factory(repoProvider, mapperProvider, featureFlagHelperProvider);
  }

  /**
   * Static path for callers that already hold the dependencies and want to skip the providers; the
   * argument order matches the use case constructor.
   */
  public static HighlightStoryUseCase newInstance(HighlightStoryRepository repo,
      HighlightStoryMapper mapper, FeatureFlagHelper featureFlagHelper) {
    return new HighlightStoryUseCase(repo, mapper, featureFlagHelper);
  }
}
