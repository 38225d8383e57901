/*
 * Supplies SearchVendorsRepository for Dagger through constructor injection alone. get() resolves
 * a search API data source and a search mapper from their providers and passes both to the
 * repository's constructor. create only stores the providers, and newInstance builds the
 * repository from values already in hand.
 */
package ir.bratera.app.search2.vendor.domain;

import com.bratera.app.api.search.source.SearchApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.search2.common.mapper.SearchMapper;

import javax.inject.Provider;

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
    // Creates a new repository on every call. Any sharing between callers comes from the binding's
    // scope, not from this factory.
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
