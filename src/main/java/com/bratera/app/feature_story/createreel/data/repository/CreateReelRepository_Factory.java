/*
 * Builds CreateReelRepository for Dagger from three data sources: story API, core API and upload
 * API. Unlike the view-model factories beside it, it injects no members after construction. That
 * means newInstance() and get() produce equally complete objects. Each get() call asks all three
 * providers again and creates a new repository, because the factory keeps no instance of its own.
 */
package com.bratera.app.feature_story.createreel.data.repository;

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
public final class CreateReelRepository_Factory implements Factory<CreateReelRepository> {
  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public CreateReelRepository_Factory(Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public CreateReelRepository get() {
    // Providers are read in constructor parameter order: story data source, then core, then
    // upload.
    return newInstance(storyApiDatasourceProvider.get(), coreApiDataSourceProvider.get(), uploadioApiDataSourceProvider.get());
  }

  /**
   * Static entry point used by generated components. It behaves exactly like the constructor.
   */
  public static CreateReelRepository_Factory create(
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new CreateReelRepository_Factory(storyApiDatasourceProvider, coreApiDataSourceProvider, uploadioApiDataSourceProvider);
  }

  /**
   * Lets other generated code build the repository from values it has already resolved, without
   * going through providers.
   */
  public static CreateReelRepository newInstance(StoryApiDatasource storyApiDatasource,
      CoreApiDataSource coreApiDataSource, UploadioApiDataSource uploadioApiDataSource) {
    return new CreateReelRepository(storyApiDatasource, coreApiDataSource, uploadioApiDataSource);
  }
}
