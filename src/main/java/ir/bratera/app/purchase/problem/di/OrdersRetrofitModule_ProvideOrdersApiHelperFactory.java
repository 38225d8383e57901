/*
 * Dagger factory that exposes OrdersApiHelperImp under the OrdersApiHelper interface by passing
 * the implementation through provideOrdersApiHelper on OrdersRetrofitModule's single INSTANCE.
 */
package ir.bratera.app.purchase.problem.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.purchase.problem.data.OrdersApiHelper;
import ir.bratera.app.purchase.problem.data.OrdersApiHelperImp;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersRetrofitModule_ProvideOrdersApiHelperFactory implements Factory<OrdersApiHelper> {
  private final Provider<OrdersApiHelperImp> ordersApiHelperProvider;

  public OrdersRetrofitModule_ProvideOrdersApiHelperFactory(
      Provider<OrdersApiHelperImp> ordersApiHelperProvider) {
    this.ordersApiHelperProvider = ordersApiHelperProvider;
  }

  @Override
  public OrdersApiHelper get() {
    // The implementation is obtained from its own provider first, so constructing it stays with
    // whatever provider was passed in and this factory only adapts the type.
    return provideOrdersApiHelper(ordersApiHelperProvider.get());
  }

  public static OrdersRetrofitModule_ProvideOrdersApiHelperFactory create(
      Provider<OrdersApiHelperImp> ordersApiHelperProvider) {
    return new OrdersRetrofitModule_ProvideOrdersApiHelperFactory(ordersApiHelperProvider);
  }

  public static OrdersApiHelper provideOrdersApiHelper(OrdersApiHelperImp ordersApiHelper) {
    // checkNotNullFromProvides raises an error if the module hands back null instead of a helper.
    return Preconditions.checkNotNullFromProvides(OrdersRetrofitModule.INSTANCE.provideOrdersApiHelper(ordersApiHelper));
  }
}
