/*
 * Dagger-generated factory that builds a new OrderTrackingViewModel from an
 * OrderTrackingRepository on every get call. The repository is resolved per call. create wraps the
 * provider, and newInstance constructs from a ready repository.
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
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  private final Provider<OrderTrackingRepository> repositoryProvider;

  public OrderTrackingViewModel_Factory(Provider<OrderTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderTrackingViewModel get() {
    // Each call builds a new view model; retaining it across configuration changes is left to the
    // view-model store.
    return newInstance(repositoryProvider.get());
  }

  public static OrderTrackingViewModel_Factory create(
      Provider<OrderTrackingRepository> repositoryProvider) {
    return new OrderTrackingViewModel_Factory(repositoryProvider);
  }

  public static OrderTrackingViewModel newInstance(OrderTrackingRepository repository) {
    return new OrderTrackingViewModel(repository);
  }
}
