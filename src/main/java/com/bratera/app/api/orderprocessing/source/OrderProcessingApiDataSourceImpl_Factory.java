/*
 * Builds OrderProcessingApiDataSourceImpl objects for Dagger from three service providers, one per
 * API version. The constructor or create only stores the providers. They are asked for values only
 * when get() runs, which resolves all three and hands them to newInstance. No scope is recorded
 * and the class keeps no result, so each get() call yields a new data source.
 */
package com.bratera.app.api.orderprocessing.source;

import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service;
import com.bratera.app.api.orderprocessing.v2.OrderProcessingApiV2Service;
import com.bratera.app.api.orderprocessing.v3.OrderProcessingApiV3Service;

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
    "rawtypes"
})
public final class OrderProcessingApiDataSourceImpl_Factory implements Factory<OrderProcessingApiDataSourceImpl> {
  // Kept as providers rather than services so that building the factory creates nothing. Each of
  // the three providers is read once per get() call.
  private final Provider<OrderProcessingApiV1Service> apiV1ServiceProvider;

  private final Provider<OrderProcessingApiV2Service> apiV2ServiceProvider;

  private final Provider<OrderProcessingApiV3Service> apiV3ServiceProvider;

  public OrderProcessingApiDataSourceImpl_Factory(
      Provider<OrderProcessingApiV1Service> apiV1ServiceProvider,
      Provider<OrderProcessingApiV2Service> apiV2ServiceProvider,
      Provider<OrderProcessingApiV3Service> apiV3ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
    this.apiV2ServiceProvider = apiV2ServiceProvider;
    this.apiV3ServiceProvider = apiV3ServiceProvider;
  }

  @Override
  public OrderProcessingApiDataSourceImpl get() {
    // Java evaluates arguments left to right, so V1, V2 and V3 are resolved in that order. An
    // exception from any provider stops the build before the constructor runs.
    return newInstance(apiV1ServiceProvider.get(), apiV2ServiceProvider.get(), apiV3ServiceProvider.get());
  }

  public static OrderProcessingApiDataSourceImpl_Factory create(
      Provider<OrderProcessingApiV1Service> apiV1ServiceProvider,
      Provider<OrderProcessingApiV2Service> apiV2ServiceProvider,
      Provider<OrderProcessingApiV3Service> apiV3ServiceProvider) {
    return new OrderProcessingApiDataSourceImpl_Factory(apiV1ServiceProvider, apiV2ServiceProvider, apiV3ServiceProvider);
  }

  // Static path for callers that already hold the three services. It passes them to the
  // constructor unchanged, and this class does no null check.
  public static OrderProcessingApiDataSourceImpl newInstance(
      OrderProcessingApiV1Service apiV1Service, OrderProcessingApiV2Service apiV2Service,
      OrderProcessingApiV3Service apiV3Service) {
    return new OrderProcessingApiDataSourceImpl(apiV1Service, apiV2Service, apiV3Service);
  }
}
