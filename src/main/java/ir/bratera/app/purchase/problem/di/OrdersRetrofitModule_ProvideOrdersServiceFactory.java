/*
 * Dagger factory that turns a Retrofit instance into an OrdersService by calling
 * provideOrdersService on OrdersRetrofitModule's single INSTANCE.
 */
package ir.bratera.app.purchase.problem.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.purchase.problem.data.OrdersService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class OrdersRetrofitModule_ProvideOrdersServiceFactory implements Factory<OrdersService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrdersRetrofitModule_ProvideOrdersServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersService get() {
    // Retrofit is resolved from the provider on each call, then handed to the module method.
    return provideOrdersService(retrofitProvider.get());
  }

  public static OrdersRetrofitModule_ProvideOrdersServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersRetrofitModule_ProvideOrdersServiceFactory(retrofitProvider);
  }

  public static OrdersService provideOrdersService(Retrofit retrofit) {
    // A null service from the module causes a failure here instead of being injected into its
    // consumers.
    return Preconditions.checkNotNullFromProvides(OrdersRetrofitModule.INSTANCE.provideOrdersService(retrofit));
  }
}
