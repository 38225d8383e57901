/*
 * Supplies OrderApiService by delegating to OrderDIModule. get() resolves a Retrofit from its
 * provider and passes it, with the stored module, to the static provide method, which calls the
 * module's own method and rejects a null result. The scope metadata names dagger.Reusable, but
 * this class keeps no instance, so each get() makes a new module call.
 */
package com.bratera.app.api.order.di;

import com.bratera.app.api.order.service.OrderApiService;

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
public final class OrderDIModule_ProvideOrderApiService$api_order_releaseFactory implements Factory<OrderApiService> {
  private final OrderDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDIModule_ProvideOrderApiService$api_order_releaseFactory(OrderDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApiService get() {
    return provideOrderApiService$api_order_release(module, retrofitProvider.get());
  }

  public static OrderDIModule_ProvideOrderApiService$api_order_releaseFactory create(
      OrderDIModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderDIModule_ProvideOrderApiService$api_order_releaseFactory(module, retrofitProvider);
  }

  public static OrderApiService provideOrderApiService$api_order_release(OrderDIModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApiService$api_order_release(retrofit));
  }
}
