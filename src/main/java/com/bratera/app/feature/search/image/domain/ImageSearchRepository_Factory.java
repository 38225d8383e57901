/*
 * Builds ImageSearchRepository for Dagger from three providers: the search API data source, the
 * image search mapper and the core API data source. The factory keeps the providers rather than
 * the values they supply. Each get asks every provider again and passes the results to
 * newInstance, which calls the constructor. Whether repositories end up sharing those dependencies
 * therefore depends on how each provider is bound.
 */
package com.bratera.app.feature.search.image.domain;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.feature.search.image.domain.mapper.ImageSearchMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageSearchRepository_Factory implements Factory<ImageSearchRepository> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<ImageSearchMapper> imageSearchMapperProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  public ImageSearchRepository_Factory(Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<ImageSearchMapper> imageSearchMapperProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.imageSearchMapperProvider = imageSearchMapperProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
  }

  @Override
  public ImageSearchRepository get() {
    // Arguments go to the constructor in the order search data source, mapper, core data source.
    // Changing the constructor's parameter order means changing this call and newInstance to
    // match.
    return newInstance(searchApiDataSourceProvider.get(), imageSearchMapperProvider.get(), coreApiDataSourceProvider.get());
  }

  /**
   * Unlike the use case factories, this returns a new factory on each call, because every factory
   * is tied to the providers passed in.
   */
  public static ImageSearchRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<ImageSearchMapper> imageSearchMapperProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    return new ImageSearchRepository_Factory(searchApiDataSourceProvider, imageSearchMapperProvider, coreApiDataSourceProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a repository directly, without
   * going through providers.
   */
  public static ImageSearchRepository newInstance(SearchApiDataSource searchApiDataSource,
      ImageSearchMapper imageSearchMapper, CoreApiDataSource coreApiDataSource) {
    return new ImageSearchRepository(searchApiDataSource, imageSearchMapper, coreApiDataSource);
  }
}
