/*
 * Supplies OrderProcessingApiV3Service from OrderProcessingDIModule. The module instance and a
 * Retrofit provider are captured at construction or through create. Every get() asks the provider
 * for a Retrofit, then the static provide method calls the module with it and throws a
 * NullPointerException if the module returns null. The dagger.Reusable scope is only recorded as
 * metadata, since no result is stored here and each get() repeats the work.
 */
package com.bratera.app.api.orderprocessing.di;

import com.bratera.app.api.orderprocessing.v3.OrderProcessingApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class OrderProcessingDIModule_ProvideOrderProcessingApiServiceV3$api_order_processing_releaseFactory implements Factory<OrderProcessingApiV3Service> {
  private final OrderProcessingDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderProcessingDIModule_ProvideOrderProcessingApiServiceV3$api_order_processing_releaseFactory(
      OrderProcessingDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderProcessingApiV3Service get() {
    return provideOrderProcessingApiServiceV3$api_order_processing_release(module, retrofitProvider.get());
  }

  public static OrderProcessingDIModule_ProvideOrderProcessingApiServiceV3$api_order_processing_releaseFactory create(
      OrderProcessingDIModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderProcessingDIModule_ProvideOrderProcessingApiServiceV3$api_order_processing_releaseFactory(module, retrofitProvider);
  }

  /**
   * Usable directly with an existing module and Retrofit, bypassing the provider lookup done in
   * get().
   */
  public static OrderProcessingApiV3Service provideOrderProcessingApiServiceV3$api_order_processing_release(
      OrderProcessingDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProcessingApiServiceV3$api_order_processing_release(retrofit));
  }
}
