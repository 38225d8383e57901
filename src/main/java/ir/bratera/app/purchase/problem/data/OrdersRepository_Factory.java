/*
 * Dagger factory that assembles OrdersRepository from two dependencies, an OrdersApiHelper and an
 * ApiHelper, each held as a Provider so it is resolved only when get runs.
 */
package ir.bratera.app.purchase.problem.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  private final Provider<OrdersApiHelper> ordersApiHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public OrdersRepository_Factory(Provider<OrdersApiHelper> ordersApiHelperProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.ordersApiHelperProvider = ordersApiHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public OrdersRepository get() {
    // Argument order matters: the orders helper comes first and the common ApiHelper second,
    // matching the OrdersRepository constructor; each get builds a fresh repository.
    return newInstance(ordersApiHelperProvider.get(), apiHelperProvider.get());
  }

  public static OrdersRepository_Factory create(
      Provider<OrdersApiHelper> ordersApiHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new OrdersRepository_Factory(ordersApiHelperProvider, apiHelperProvider);
  }

  public static OrdersRepository newInstance(OrdersApiHelper ordersApiHelper, ApiHelper apiHelper) {
    return new OrdersRepository(ordersApiHelper, apiHelper);
  }
}
