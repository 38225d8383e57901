/*
 * Builds StoryRepository objects for Dagger by pulling a StoryApiDatasource and a StoryMapper from
 * two providers and passing them to the repository constructor. The static create method wraps the
 * providers in a factory. get resolves both providers on each call, and newInstance does the
 * construction, so callers that already hold both dependencies can skip the providers.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api_story.source.StoryApiDatasource;
import com.bratera.app.feature.chat.message_list.presentation.mapper.StoryMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryRepository_Factory implements Factory<StoryRepository> {
  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  public StoryRepository_Factory(Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<StoryMapper> storyMapperProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
    this.storyMapperProvider = storyMapperProvider;
  }

  @Override
  public StoryRepository get() {
    // Each call builds a new repository; whether the two dependencies are shared depends on how
    // their providers are scoped.
    return newInstance(storyApiDatasourceProvider.get(), storyMapperProvider.get());
  }

  public static StoryRepository_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<StoryMapper> storyMapperProvider) {
    return new StoryRepository_Factory(storyApiDatasourceProvider, storyMapperProvider);
  }

  public static StoryRepository newInstance(StoryApiDatasource storyApiDatasource,
      StoryMapper storyMapper) {
    return new StoryRepository(storyApiDatasource, storyMapper);
  }
}
