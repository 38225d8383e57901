/*
 * Dagger factory that builds OrdersApiHelperImp from an OrdersService supplied through a Provider,
 * with get for use inside the graph and a static newInstance for direct construction.
 */
package ir.bratera.app.purchase.problem.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersApiHelperImp_Factory implements Factory<OrdersApiHelperImp> {
  private final Provider<OrdersService> apiServiceProvider;

  public OrdersApiHelperImp_Factory(Provider<OrdersService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrdersApiHelperImp get() {
    // The service is fetched from the provider on each call, so every get yields a new helper
    // object.
    return newInstance(apiServiceProvider.get());
  }

  public static OrdersApiHelperImp_Factory create(Provider<OrdersService> apiServiceProvider) {
    return new OrdersApiHelperImp_Factory(apiServiceProvider);
  }

  public static OrdersApiHelperImp newInstance(OrdersService apiService) {
    return new OrdersApiHelperImp(apiService);
  }
}
