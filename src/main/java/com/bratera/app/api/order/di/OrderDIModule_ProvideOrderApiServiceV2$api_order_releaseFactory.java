/*
 * Supplies OrderApiV2Service through OrderDIModule. Each get() takes a Retrofit from the provider
 * and passes it, with the module stored at construction, to the static provide method, which
 * invokes the module method and refuses null. Though the scope metadata names dagger.Reusable,
 * nothing is stored here, so repeated get() calls repeat both the module call and the Retrofit
 * lookup.
 */
package com.bratera.app.api.order.di;

import com.bratera.app.api.order.v2.service.OrderApiV2Service;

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
public final class OrderDIModule_ProvideOrderApiServiceV2$api_order_releaseFactory implements Factory<OrderApiV2Service> {
  private final OrderDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDIModule_ProvideOrderApiServiceV2$api_order_releaseFactory(OrderDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApiV2Service get() {
    return provideOrderApiServiceV2$api_order_release(module, retrofitProvider.get());
  }

  public static OrderDIModule_ProvideOrderApiServiceV2$api_order_releaseFactory create(
      OrderDIModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderDIModule_ProvideOrderApiServiceV2$api_order_releaseFactory(module, retrofitProvider);
  }

  /**
   * Public and static, so a caller holding an already built Retrofit can make the same call
   * without a provider.
   */
  public static OrderApiV2Service provideOrderApiServiceV2$api_order_release(OrderDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApiServiceV2$api_order_release(retrofit));
  }
}
