/*
 * Builds MltSearchProductsRepository objects for Dagger from two providers, the search data source
 * and the MltSearchMapper. get() resolves both providers on each call and hands the values to
 * newInstance, which calls the constructor, so every call returns a new repository. create() only
 * wraps the providers, while newInstance() works from already-resolved values.
 */
package com.bratera.app.feature.search.mlt.domain;

import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.feature.search.mlt.domain.mapper.MltSearchMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MltSearchProductsRepository_Factory implements Factory<MltSearchProductsRepository> {
  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  /**
   * Named mltMapperProvider although the constructor parameter it feeds is typed MltSearchMapper;
   * the name has no effect on which binding is used.
   */
  private final Provider<MltSearchMapper> mltMapperProvider;

  public MltSearchProductsRepository_Factory(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<MltSearchMapper> mltMapperProvider) {
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.mltMapperProvider = mltMapperProvider;
  }

  @Override
  public MltSearchProductsRepository get() {
    // Both providers are resolved at request time, not at construction, so a factory can exist
    // before its dependencies are available.
    return newInstance(searchApiDataSourceProvider.get(), mltMapperProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is built until get() is called on the
   * result.
   */
  public static MltSearchProductsRepository_Factory create(
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<MltSearchMapper> mltMapperProvider) {
    return new MltSearchProductsRepository_Factory(searchApiDataSourceProvider, mltMapperProvider);
  }

  /**
   * Direct constructor call from resolved dependencies, and the only place here that builds the
   * repository.
   */
  public static MltSearchProductsRepository newInstance(SearchApiDataSource searchApiDataSource,
      MltSearchMapper mltMapper) {
    return new MltSearchProductsRepository(searchApiDataSource, mltMapper);
  }
}
