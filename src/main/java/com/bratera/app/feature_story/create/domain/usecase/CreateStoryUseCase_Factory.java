/*
 * Creates CreateStoryUseCase objects for Dagger. On each get call it pulls a CreateStoryRepository
 * and a CreateStoryMapper from their providers and passes them to the use case constructor through
 * newInstance.
 */
package com.bratera.app.feature_story.create.domain.usecase;

import com.bratera.app.feature_story.create.data.mapper.CreateStoryMapper;
import com.bratera.app.feature_story.create.data.repository.CreateStoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStoryUseCase_Factory implements Factory<CreateStoryUseCase> {
  private final Provider<CreateStoryRepository> repoProvider;

  private final Provider<CreateStoryMapper> mapperProvider;

  public CreateStoryUseCase_Factory(Provider<CreateStoryRepository> repoProvider,
      Provider<CreateStoryMapper> mapperProvider) {
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CreateStoryUseCase get() {
    // The repository is requested before the mapper. If repoProvider is a
    // CreateStoryRepository_Factory, this call also builds a new repository with three fresh
    // data-source lookups.
    return newInstance(repoProvider.get(), mapperProvider.get());
  }

  public static CreateStoryUseCase_Factory create(Provider<CreateStoryRepository> repoProvider,
      Provider<CreateStoryMapper> mapperProvider) {
    return new CreateStoryUseCase_Factory(repoProvider, mapperProvider);
  }

  public static CreateStoryUseCase newInstance(CreateStoryRepository repo, CreateStoryMapper mapper) {
    return new CreateStoryUseCase(repo, mapper);
  }
}
