/*
 * Builds StoryRepository objects for Dagger from a story API data source and a chat API data
 * source. On every call, get asks both providers for values and passes them to newInstance, which
 * calls the repository constructor in that argument order. create is the static way to build the
 * factory from the two providers.
 */
package com.bratera.app.feature_story.preview.data.repository;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;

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

  private final Provider<ChatApiDataSource> chatApiDataSourceProvider;

  public StoryRepository_Factory(Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<ChatApiDataSource> chatApiDataSourceProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
    this.chatApiDataSourceProvider = chatApiDataSourceProvider;
  }

  @Override
  public StoryRepository get() {
    return newInstance(storyApiDatasourceProvider.get(), chatApiDataSourceProvider.get());
  }

  public static StoryRepository_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<ChatApiDataSource> chatApiDataSourceProvider) {
    return new StoryRepository_Factory(storyApiDatasourceProvider, chatApiDataSourceProvider);
  }

  /**
   * Direct construction path that skips the providers; the story source must come first and the
   * chat source second, to match the repository constructor.
   */
  public static StoryRepository newInstance(StoryApiDatasource storyApiDatasource,
      ChatApiDataSource chatApiDataSource) {
    return new StoryRepository(storyApiDatasource, chatApiDataSource);
  }
}
