/*
 * Supplies SearchApiV1Service by resolving Retrofit from its provider and handing it to the
 * module's V1 provide method. The constructor and create only store the module and provider. get()
 * performs the lookup and module call on each invocation through the static helper. The singleton
 * scope is metadata only, and no service is held here.
 */
package com.bratera.app.api.search.di;

import com.bratera.app.api.search.v1.service.SearchApiV1Service;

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
public final class SearchDIModule_ProvideSearchApiServiceV1$api_search_releaseFactory implements Factory<SearchApiV1Service> {
  private final SearchDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchDIModule_ProvideSearchApiServiceV1$api_search_releaseFactory(SearchDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApiV1Service get() {
    return provideSearchApiServiceV1$api_search_release(module, retrofitProvider.get());
  }

  public static SearchDIModule_ProvideSearchApiServiceV1$api_search_releaseFactory create(
      SearchDIModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchDIModule_ProvideSearchApiServiceV1$api_search_releaseFactory(module, retrofitProvider);
  }

  public static SearchApiV1Service provideSearchApiServiceV1$api_search_release(
      SearchDIModule instance, Retrofit retrofit) {
    // The module's return value is null-checked. A null result raises a NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiServiceV1$api_search_release(retrofit));
  }
}
