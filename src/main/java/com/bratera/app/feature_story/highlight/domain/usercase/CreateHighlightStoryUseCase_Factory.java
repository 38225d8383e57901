/*
 * Builds CreateHighlightStoryUseCase objects for Dagger by pairing a repository from one provider
 * with a mapper from another. The providers are stored at construction and are queried only inside
 * get, which hands both values to newInstance.
 */
package com.bratera.app.feature_story.highlight.domain.usercase;

import com.bratera.app.feature_story.highlight.data.mapper.CreateHighlightStoryMapper;
import com.bratera.app.feature_story.highlight.data.repository.CreateHighlightStoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateHighlightStoryUseCase_Factory implements Factory<CreateHighlightStoryUseCase> {
  private final Provider<CreateHighlightStoryRepository> repoProvider;

  private final Provider<CreateHighlightStoryMapper> mapperProvider;

  public CreateHighlightStoryUseCase_Factory(Provider<CreateHighlightStoryRepository> repoProvider,
      Provider<CreateHighlightStoryMapper> mapperProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CreateHighlightStoryUseCase get() {
    // The repository is fetched before the mapper, and each call yields a new use case; nothing is
    // cached here.
    return newInstance(repoProvider.get(), mapperProvider.get());
  }

  public static CreateHighlightStoryUseCase_Factory create(
      Provider<CreateHighlightStoryRepository> repoProvider,
      Provider<CreateHighlightStoryMapper> mapperProvider) {
    return new CreateHighlightStoryUseCase_Factory(repoProvider, mapperProvider);
  }

  /**
   * Argument order matches the use case constructor: repository first, then mapper.
   */
  public static CreateHighlightStoryUseCase newInstance(CreateHighlightStoryRepository repo,
      CreateHighlightStoryMapper mapper) {
    return new CreateHighlightStoryUseCase(repo, mapper);
  }
}
