/*
 * Builds SearchApiDataSourceImpl objects for Dagger from three search API services, one for each
 * of V1, V2 and V3. The constructor or create keeps the three providers. Each get draws one
 * service from each provider and passes them to newInstance in that fixed V1, V2, V3 order, and
 * newInstance calls the data source constructor.
 */
package com.bratera.app.api.search.source;

import com.bratera.app.api.search.v1.service.SearchApiV1Service;
import com.bratera.app.api.search.v2.service.SearchApiV2Service;
import com.bratera.app.api.search.v3.service.SearchApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchApiDataSourceImpl_Factory implements Factory<SearchApiDataSourceImpl> {
  private final Provider<SearchApiV1Service> apiServiceV1Provider;

  private final Provider<SearchApiV2Service> apiServiceProvider;

  private final Provider<SearchApiV3Service> apiServiceV3Provider;

  public SearchApiDataSourceImpl_Factory(Provider<SearchApiV1Service> apiServiceV1Provider,
      Provider<SearchApiV2Service> apiServiceProvider,
      Provider<SearchApiV3Service> apiServiceV3Provider) {
    this.apiServiceV1Provider = apiServiceV1Provider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV3Provider = apiServiceV3Provider;
  }

  @Override
  public SearchApiDataSourceImpl get() {
    // A new data source is built on every call. The empty ScopeMetadata declares no caching here,
    // so any reuse depends on how the component wires this factory.
    return newInstance(apiServiceV1Provider.get(), apiServiceProvider.get(), apiServiceV3Provider.get());
  }

  public static SearchApiDataSourceImpl_Factory create(
      Provider<SearchApiV1Service> apiServiceV1Provider,
      Provider<SearchApiV2Service> apiServiceProvider,
      Provider<SearchApiV3Service> apiServiceV3Provider) {
    return new SearchApiDataSourceImpl_Factory(apiServiceV1Provider, apiServiceProvider, apiServiceV3Provider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three services.
   */
  public static SearchApiDataSourceImpl newInstance(SearchApiV1Service apiServiceV1,
      SearchApiV2Service apiService, SearchApiV3Service apiServiceV3) {
    return new SearchApiDataSourceImpl(apiServiceV1, apiService, apiServiceV3);
  }
}
