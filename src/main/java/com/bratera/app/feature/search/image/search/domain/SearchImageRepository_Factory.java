/*
 * Builds SearchImageRepository objects for Dagger. The factory keeps one provider per constructor
 * dependency, the search data source and the search mapper. Each get() call resolves both
 * providers and passes the results to newInstance, which calls the constructor, so every call
 * yields a new repository. The static create() and newInstance() let callers either wrap providers
 * or construct directly from resolved values.
 */
package com.bratera.app.feature.search.image.search.domain;

import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.feature.search.common.mapper.SearchMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchImageRepository_Factory implements Factory<SearchImageRepository> {
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  public SearchImageRepository_Factory(Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.searchMapperProvider = searchMapperProvider;
  }

  @Override
  public SearchImageRepository get() {
    // Providers are queried here rather than in the constructor, so dependencies are resolved only
    // when a repository is actually requested, and again on every request.
    return newInstance(searchApiDataSourceProvider.get(), searchMapperProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved or built until get() is called on the
   * returned factory.
   */
  public static SearchImageRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider) {
    return new SearchImageRepository_Factory(searchApiDataSourceProvider, searchMapperProvider);
  }

  /**
   * Single construction point that get() delegates to; it takes already-resolved dependencies and
   * does no injection of its own.
   */
  public static SearchImageRepository newInstance(SearchApiDataSource searchApiDataSource,
      SearchMapper searchMapper) {
    return new SearchImageRepository(searchApiDataSource, searchMapper);
  }
}
