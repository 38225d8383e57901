/*
 * Builds a SearchVendorsRepository for dependency injection. The factory stores two providers, and
 * each get() call takes a SearchApiDataSource and a SearchMapper from them and passes both to the
 * repository constructor through newInstance. create only wraps the providers, so no dependency is
 * fetched until get runs.
 */
package com.bratera.app.feature.search.vendor.domain;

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
public final class SearchVendorsRepository_Factory implements Factory<SearchVendorsRepository> {
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  public SearchVendorsRepository_Factory(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.searchMapperProvider = searchMapperProvider;
  }

  @Override
  public SearchVendorsRepository get() {
    // Both providers are read again on every call, so whether repeated calls share one data source
    // or mapper depends on how those providers are scoped.
    return newInstance(searchApiDataSourceProvider.get(), searchMapperProvider.get());
  }

  public static SearchVendorsRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<SearchMapper> searchMapperProvider) {
    return new SearchVendorsRepository_Factory(searchApiDataSourceProvider, searchMapperProvider);
  }

  public static SearchVendorsRepository newInstance(SearchApiDataSource searchApiDataSource,
      SearchMapper searchMapper) {
    return new SearchVendorsRepository(searchApiDataSource, searchMapper);
  }
}
