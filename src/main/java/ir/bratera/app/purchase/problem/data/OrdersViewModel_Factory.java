/*
 * Dagger factory producing OrdersViewModel from an OrdersRepository pulled through a Provider; the
 * HiltModules bindings expose the resulting view model under its class-name key.
 */
package ir.bratera.app.purchase.problem.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrdersViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public OrdersViewModel get() {
    // A new OrdersViewModel is constructed on every call, with the repository resolved at that
    // moment.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrdersViewModel_Factory(ordersRepositoryProvider);
  }

  public static OrdersViewModel newInstance(OrdersRepository ordersRepository) {
    return new OrdersViewModel(ordersRepository);
  }
}
