/*
 * Supplies the OrderTrackingService to the dependency graph by pulling a Retrofit instance from
 * its provider on each get() and handing it to the module's provide method. The static provide
 * method can also be used directly. The scope metadata records ActivityRetainedScoped for the
 * component, but this factory keeps nothing, so each get() builds through the module again.
 */
package ir.bratera.app.purchase.order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.purchase.order.data.OrderTrackingService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderTrackingRetrofitModule_ProvideOrderTrackingServiceFactory implements Factory<OrderTrackingService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderTrackingRetrofitModule_ProvideOrderTrackingServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderTrackingService get() {
    // Retrofit is fetched at call time, not when the factory is constructed.
    return provideOrderTrackingService(retrofitProvider.get());
  }

  public static OrderTrackingRetrofitModule_ProvideOrderTrackingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderTrackingRetrofitModule_ProvideOrderTrackingServiceFactory(retrofitProvider);
  }

  public static OrderTrackingService provideOrderTrackingService(Retrofit retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(OrderTrackingRetrofitModule.INSTANCE.provideOrderTrackingService(retrofit));
  }
}
