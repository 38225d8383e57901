/*
 * Supplies OrderProcessingApiV2Service through OrderProcessingDIModule. The module and a Retrofit
 * provider are kept from construction. Each get() resolves a Retrofit and hands both to the static
 * provide method, which runs the module's provide method and turns a null result into a
 * NullPointerException. The scope metadata names dagger.Reusable, yet this class holds no
 * instance, so any caching is left to whatever wraps the factory.
 */
package com.bratera.app.api.orderprocessing.di;

import com.bratera.app.api.orderprocessing.v2.OrderProcessingApiV2Service;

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
public final class OrderProcessingDIModule_ProvideOrderProcessingApiServiceV2$api_order_processing_releaseFactory implements Factory<OrderProcessingApiV2Service> {
  private final OrderProcessingDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderProcessingDIModule_ProvideOrderProcessingApiServiceV2$api_order_processing_releaseFactory(
      OrderProcessingDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderProcessingApiV2Service get() {
    return provideOrderProcessingApiServiceV2$api_order_processing_release(module, retrofitProvider.get());
  }

  public static OrderProcessingDIModule_ProvideOrderProcessingApiServiceV2$api_order_processing_releaseFactory create(
      OrderProcessingDIModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderProcessingDIModule_ProvideOrderProcessingApiServiceV2$api_order_processing_releaseFactory(module, retrofitProvider);
  }

  /**
   * Public and static, so a caller with a module and a ready Retrofit can get the service without
   * building a factory or a provider.
   */
  public static OrderProcessingApiV2Service provideOrderProcessingApiServiceV2$api_order_processing_release(
      OrderProcessingDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProcessingApiServiceV2$api_order_processing_release(retrofit));
  }
}
