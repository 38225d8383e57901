/*
 * Supplies SearchApiV3Service from the module's V3 provide method, passing it the Retrofit
 * instance that its provider returns. Retrofit is not touched until get() is called, and it is
 * resolved again on every call before the static helper runs. Singleton scope is recorded as
 * metadata only, so this class keeps no service between calls.
 */
package com.bratera.app.api.search.di;

import com.bratera.app.api.search.v3.service.SearchApiV3Service;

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
public final class SearchDIModule_ProvideSearchApiServiceV3$api_search_releaseFactory implements Factory<SearchApiV3Service> {
  private final SearchDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchDIModule_ProvideSearchApiServiceV3$api_search_releaseFactory(SearchDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApiV3Service get() {
    return provideSearchApiServiceV3$api_search_release(module, retrofitProvider.get());
  }

  public static SearchDIModule_ProvideSearchApiServiceV3$api_search_releaseFactory create(
      SearchDIModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchDIModule_ProvideSearchApiServiceV3$api_search_releaseFactory(module, retrofitProvider);
  }

  public static SearchApiV3Service provideSearchApiServiceV3$api_search_release(
      SearchDIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // service is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiServiceV3$api_search_release(retrofit));
  }
}
