/*
 * Supplies an OrderTrackingApiHelper to the dependency graph. Each get() takes an
 * OrderTrackingApiHelperImp from the injected provider and passes it to the module's provide
 * method. The static provide method can be called directly and rejects a null result. The scope
 * metadata records ActivityRetainedScoped for the component, but this factory keeps no instance
 * itself, so every get() asks the provider and the module again.
 */
package ir.bratera.app.purchase.order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.purchase.order.data.OrderTrackingApiHelper;
import ir.bratera.app.purchase.order.data.OrderTrackingApiHelperImp;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderTrackingRetrofitModule_ProvideOrderTrackingApiHelperFactory implements Factory<OrderTrackingApiHelper> {
  // Provider of the concrete implementation; it is read lazily, once per get() call, not when the
  // factory is built.
  private final Provider<OrderTrackingApiHelperImp> basketApiHelperProvider;

  public OrderTrackingRetrofitModule_ProvideOrderTrackingApiHelperFactory(
      Provider<OrderTrackingApiHelperImp> basketApiHelperProvider) {
    this.basketApiHelperProvider = basketApiHelperProvider;
  }

  @Override
  public OrderTrackingApiHelper get() {
    // Resolves the implementation only now, so its own dependencies are created on demand.
    return provideOrderTrackingApiHelper(basketApiHelperProvider.get());
  }

  public static OrderTrackingRetrofitModule_ProvideOrderTrackingApiHelperFactory create(
      Provider<OrderTrackingApiHelperImp> basketApiHelperProvider) {
    return new OrderTrackingRetrofitModule_ProvideOrderTrackingApiHelperFactory(basketApiHelperProvider);
  }

  public static OrderTrackingApiHelper provideOrderTrackingApiHelper(
      OrderTrackingApiHelperImp basketApiHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null helper.
    return Preconditions.checkNotNullFromProvides(OrderTrackingRetrofitModule.INSTANCE.provideOrderTrackingApiHelper(basketApiHelper));
  }
}
