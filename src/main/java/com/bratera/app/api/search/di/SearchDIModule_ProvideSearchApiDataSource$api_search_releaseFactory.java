/*
 * Supplies the SearchApiDataSource binding by giving the SearchApiDataSourceImpl from its provider
 * to the module's provide method. get() resolves the implementation on each call, then goes
 * through the static helper, which rejects a null return. The singleton scope is recorded as
 * metadata only. This class holds no instance, so single-instance behavior depends on the
 * component that wraps it.
 */
package com.bratera.app.api.search.di;

import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDIModule_ProvideSearchApiDataSource$api_search_releaseFactory implements Factory<SearchApiDataSource> {
  private final SearchDIModule module;

  private final Provider<SearchApiDataSourceImpl> dataSourceProvider;

  public SearchDIModule_ProvideSearchApiDataSource$api_search_releaseFactory(
      SearchDIModule module, Provider<SearchApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SearchApiDataSource get() {
    return provideSearchApiDataSource$api_search_release(module, dataSourceProvider.get());
  }

  public static SearchDIModule_ProvideSearchApiDataSource$api_search_releaseFactory create(
      SearchDIModule module, Provider<SearchApiDataSourceImpl> dataSourceProvider) {
    return new SearchDIModule_ProvideSearchApiDataSource$api_search_releaseFactory(module, dataSourceProvider);
  }

  public static SearchApiDataSource provideSearchApiDataSource$api_search_release(
      SearchDIModule instance, SearchApiDataSourceImpl dataSource) {
    // A null result from the module becomes a NullPointerException here, so the binding is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiDataSource$api_search_release(dataSource));
  }
}
