/*
 * Builds CreateHighlightStoryRepository objects for Dagger from two providers, one for the story
 * API data source and one for the upload data source. create and the constructor only store the
 * providers; the sources are fetched only when get runs, which passes them to newInstance in
 * constructor order.
 */
package com.bratera.app.feature_story.highlight.data.repository;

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
public final class CreateHighlightStoryRepository_Factory implements Factory<CreateHighlightStoryRepository> {
  private final Provider<StoryApiDatasource> datasourceProvider;

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public CreateHighlightStoryRepository_Factory(Provider<StoryApiDatasource> datasourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.datasourceProvider = datasourceProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public CreateHighlightStoryRepository get() {
    // Each get call asks both providers again and returns a new repository; this factory keeps no
    // instance of its own, so any reuse depends on what the providers return.
    return newInstance(datasourceProvider.get(), uploadioApiDataSourceProvider.get());
  }

  public static CreateHighlightStoryRepository_Factory create(
      Provider<StoryApiDatasource> datasourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new CreateHighlightStoryRepository_Factory(datasourceProvider, uploadioApiDataSourceProvider);
  }

  /**
   * Bypasses the providers so a repository can be built directly from sources the caller already
   * holds.
   */
  public static CreateHighlightStoryRepository newInstance(StoryApiDatasource datasource,
      UploadioApiDataSource uploadioApiDataSource) {
    return new CreateHighlightStoryRepository(datasource, uploadioApiDataSource);
  }
}
