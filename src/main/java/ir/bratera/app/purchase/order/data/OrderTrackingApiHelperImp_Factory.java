/*
 * Dagger-generated, unscoped factory that builds a fresh OrderTrackingApiHelperImp on every get
 * call. The service is pulled from its provider at that moment rather than at factory
 * construction. create wraps a provider; newInstance builds directly from a ready service.
 */
package ir.bratera.app.purchase.order.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingApiHelperImp_Factory implements Factory<OrderTrackingApiHelperImp> {
  private final Provider<OrderTrackingService> orderTrackingServiceProvider;

  public OrderTrackingApiHelperImp_Factory(
      Provider<OrderTrackingService> orderTrackingServiceProvider) {
    this.orderTrackingServiceProvider = orderTrackingServiceProvider;
  }

  @Override
  public OrderTrackingApiHelperImp get() {
    // The provider is resolved on every call, so whether the service instance is shared depends on
    // its own binding.
    return newInstance(orderTrackingServiceProvider.get());
  }

  /**
   * Used by generated component code to wire the factory from a provider.
   */
  public static OrderTrackingApiHelperImp_Factory create(
      Provider<OrderTrackingService> orderTrackingServiceProvider) {
    return new OrderTrackingApiHelperImp_Factory(orderTrackingServiceProvider);
  }

  public static OrderTrackingApiHelperImp newInstance(
      OrderTrackingService orderTrackingService) {
    return new OrderTrackingApiHelperImp(orderTrackingService);
  }
}
