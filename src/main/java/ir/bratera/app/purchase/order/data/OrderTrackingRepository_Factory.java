/*
 * Dagger-generated, unscoped factory that builds a new OrderTrackingRepository on every get call.
 * The OrderTrackingApiHelper comes from its provider at call time. create wraps the provider, and
 * newInstance constructs directly from a ready helper.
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
public final class OrderTrackingRepository_Factory implements Factory<OrderTrackingRepository> {
  private final Provider<OrderTrackingApiHelper> apiHelperProvider;

  public OrderTrackingRepository_Factory(Provider<OrderTrackingApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public OrderTrackingRepository get() {
    // Resolving the helper here, not in the constructor, defers its creation until a repository is
    // requested.
    return newInstance(apiHelperProvider.get());
  }

  public static OrderTrackingRepository_Factory create(
      Provider<OrderTrackingApiHelper> apiHelperProvider) {
    return new OrderTrackingRepository_Factory(apiHelperProvider);
  }

  public static OrderTrackingRepository newInstance(OrderTrackingApiHelper apiHelper) {
    return new OrderTrackingRepository(apiHelper);
  }
}
