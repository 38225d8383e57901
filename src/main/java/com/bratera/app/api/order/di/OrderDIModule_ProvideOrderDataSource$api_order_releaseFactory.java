/*
 * Supplies the OrderDataSource interface by asking OrderDIModule to turn an OrderDataSourceImpl
 * into it. get() obtains the implementation from its provider, and the static provide method
 * passes it to the module and checks the result for null. The implementation provider is called on
 * every get(), so whether a new OrderDataSourceImpl is built each time depends on that provider,
 * not on this class.
 */
package com.bratera.app.api.order.di;

import com.bratera.app.api.order.source.OrderDataSource;
import com.bratera.app.api.order.source.OrderDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class OrderDIModule_ProvideOrderDataSource$api_order_releaseFactory implements Factory<OrderDataSource> {
  private final OrderDIModule module;

  private final Provider<OrderDataSourceImpl> dataSourceImplProvider;

  public OrderDIModule_ProvideOrderDataSource$api_order_releaseFactory(OrderDIModule module,
      Provider<OrderDataSourceImpl> dataSourceImplProvider) {
    this.module = module;
    this.dataSourceImplProvider = dataSourceImplProvider;
  }

  @Override
  public OrderDataSource get() {
    return provideOrderDataSource$api_order_release(module, dataSourceImplProvider.get());
  }

  public static OrderDIModule_ProvideOrderDataSource$api_order_releaseFactory create(
      OrderDIModule module, Provider<OrderDataSourceImpl> dataSourceImplProvider) {
    return new OrderDIModule_ProvideOrderDataSource$api_order_releaseFactory(module, dataSourceImplProvider);
  }

  public static OrderDataSource provideOrderDataSource$api_order_release(OrderDIModule instance,
      OrderDataSourceImpl dataSourceImpl) {
    // A null from the module method ends in a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDataSource$api_order_release(dataSourceImpl));
  }
}
