/*
 * Supplies the SearchApiV2Service binding by passing the Retrofit instance from its provider to
 * the module's provideSearchApiService method. get() resolves Retrofit every time and delegates to
 * the static helper, which can also be used directly. Singleton scope is recorded only as
 * metadata, so this class caches nothing itself.
 */
package com.bratera.app.api.search.di;

import com.bratera.app.api.search.v2.service.SearchApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDIModule_ProvideSearchApiService$api_search_releaseFactory implements Factory<SearchApiV2Service> {
  private final SearchDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchDIModule_ProvideSearchApiService$api_search_releaseFactory(SearchDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApiV2Service get() {
    return provideSearchApiService$api_search_release(module, retrofitProvider.get());
  }

  public static SearchDIModule_ProvideSearchApiService$api_search_releaseFactory create(
      SearchDIModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchDIModule_ProvideSearchApiService$api_search_releaseFactory(module, retrofitProvider);
  }

  public static SearchApiV2Service provideSearchApiService$api_search_release(
      SearchDIModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, which stops a null service from
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiService$api_search_release(retrofit));
  }
}
