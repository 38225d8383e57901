/*
 * Builds a HighlightStoryRepository from a StoryApiDatasource and an UploadioApiDataSource. create
 * only stores the two providers; each get resolves both, in that order, and passes them to the
 * constructor.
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
public final class HighlightStoryRepository_Factory implements Factory<HighlightStoryRepository> {
  private final Provider<StoryApiDatasource> datasourceProvider;

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public HighlightStoryRepository_Factory(Provider<StoryApiDatasource> datasourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.datasourceProvider = datasourceProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public HighlightStoryRepository get() {
    // The factory keeps no instance, so every get returns a new repository, built on whatever the
    // two providers return at that call.
    return newInstance(datasourceProvider.get(), uploadioApiDataSourceProvider.get());
  }

  public static HighlightStoryRepository_Factory create(
      Provider<StoryApiDatasource> datasourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new HighlightStoryRepository_Factory(datasourceProvider, uploadioApiDataSourceProvider);
  }

  /**
   * Bypasses the providers, so a caller can pass the two data sources in directly.
   */
  public static HighlightStoryRepository newInstance(StoryApiDatasource datasource,
      UploadioApiDataSource uploadioApiDataSource) {
    return new HighlightStoryRepository(datasource, uploadioApiDataSource);
  }
}
