/*
 * Builds a DiscoveryApiDataSourceImpl for Dagger from two service providers, one for the V2
 * service and one for the V3 service. The constructor and create only store the providers, so no
 * service is fetched until get runs. get takes one service from each provider and passes both to
 * newInstance, which calls the data source constructor.
 */
package com.bratera.app.api.discovery.source;

import com.bratera.app.api.discovery.v2.service.DiscoveryApiV2Service;
import com.bratera.app.api.discovery.v3.service.DiscoveryApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DiscoveryApiDataSourceImpl_Factory implements Factory<DiscoveryApiDataSourceImpl> {
  // Stored as a provider rather than a service, so this factory keeps no service between calls and
  // asks for one on every get.
  private final Provider<DiscoveryApiV2Service> apiServiceProvider;

  private final Provider<DiscoveryApiV3Service> apiV3ServiceProvider;

  public DiscoveryApiDataSourceImpl_Factory(Provider<DiscoveryApiV2Service> apiServiceProvider,
      Provider<DiscoveryApiV3Service> apiV3ServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiV3ServiceProvider = apiV3ServiceProvider;
  }

  @Override
  public DiscoveryApiDataSourceImpl get() {
    // Java evaluates arguments left to right, so the V2 service is requested before the V3 one. No
    // scope is recorded in the metadata, and each call builds a new data source.
    return newInstance(apiServiceProvider.get(), apiV3ServiceProvider.get());
  }

  public static DiscoveryApiDataSourceImpl_Factory create(
      Provider<DiscoveryApiV2Service> apiServiceProvider,
      Provider<DiscoveryApiV3Service> apiV3ServiceProvider) {
    return new DiscoveryApiDataSourceImpl_Factory(apiServiceProvider, apiV3ServiceProvider);
  }

  // Takes ready services instead of providers, so code that already holds both can build the data
  // source without a factory.
  public static DiscoveryApiDataSourceImpl newInstance(DiscoveryApiV2Service apiService,
      DiscoveryApiV3Service apiV3Service) {
    return new DiscoveryApiDataSourceImpl(apiService, apiV3Service);
  }
}
