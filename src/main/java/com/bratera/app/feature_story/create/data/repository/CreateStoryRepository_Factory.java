/*
 * Builds CreateStoryRepository objects for Dagger from three data-source providers: story API,
 * core API and upload API. The providers are captured once, through the constructor or create.
 * Each get call asks every provider for a value and passes the three results to newInstance, which
 * calls the repository constructor. newInstance can also be called directly with ready objects,
 * skipping the providers.
 */
package com.bratera.app.feature_story.create.data.repository;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.uploadio.source.UploadioApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStoryRepository_Factory implements Factory<CreateStoryRepository> {
  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public CreateStoryRepository_Factory(Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  /**
   * The providers are queried in parameter order on every call, and a new repository is built each
   * time. Whether the data sources are shared or new depends on how each provider is scoped.
   */
  @Override
  public CreateStoryRepository get() {
    return newInstance(storyApiDatasourceProvider.get(), coreApiDataSourceProvider.get(), uploadioApiDataSourceProvider.get());
  }

  public static CreateStoryRepository_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new CreateStoryRepository_Factory(storyApiDatasourceProvider, coreApiDataSourceProvider, uploadioApiDataSourceProvider);
  }

  /**
   * Argument order must match the repository constructor: story source, then core source, then
   * upload source.
   */
  public static CreateStoryRepository newInstance(StoryApiDatasource storyApiDatasource,
      CoreApiDataSource coreApiDataSource, UploadioApiDataSource uploadioApiDataSource) {
    return new CreateStoryRepository(storyApiDatasource, coreApiDataSource, uploadioApiDataSource);
  }
}
