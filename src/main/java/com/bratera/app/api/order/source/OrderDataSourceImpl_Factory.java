/*
 * Creates OrderDataSourceImpl instances wired with an OrderApiService and an OrderApiV2Service.
 * The providers are stored by the constructor or by create, and each get() pulls one of each and
 * calls newInstance, which runs the constructor. No instance is kept, so every get() returns a new
 * data source.
 */
package com.bratera.app.api.order.source;

import com.bratera.app.api.order.service.OrderApiService;
import com.bratera.app.api.order.v2.service.OrderApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDataSourceImpl_Factory implements Factory<OrderDataSourceImpl> {
  private final Provider<OrderApiService> apiServiceProvider;

  private final Provider<OrderApiV2Service> apiServiceV2Provider;

  public OrderDataSourceImpl_Factory(Provider<OrderApiService> apiServiceProvider,
      Provider<OrderApiV2Service> apiServiceV2Provider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public OrderDataSourceImpl get() {
    // Both providers are queried on each call, apiServiceProvider first, because Java evaluates
    // arguments left to right.
    return newInstance(apiServiceProvider.get(), apiServiceV2Provider.get());
  }

  public static OrderDataSourceImpl_Factory create(Provider<OrderApiService> apiServiceProvider,
      Provider<OrderApiV2Service> apiServiceV2Provider) {
    return new OrderDataSourceImpl_Factory(apiServiceProvider, apiServiceV2Provider);
  }

  public static OrderDataSourceImpl newInstance(OrderApiService apiService,
      OrderApiV2Service apiServiceV2) {
    return new OrderDataSourceImpl(apiService, apiServiceV2);
  }
}
