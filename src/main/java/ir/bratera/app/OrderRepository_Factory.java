/*
 * Dagger factory that creates a new OrderRepository from an OrderDataSource, taken from its
 * provider on each get(); the empty ScopeMetadata and QualifierMetadata mark the binding as
 * unscoped and unqualified.
 */
package ir.bratera.app;

import com.bratera.app.api.order.source.OrderDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  public OrderRepository_Factory(Provider<OrderDataSource> orderDataSourceProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
  }

  @Override
  public OrderRepository get() {
    // The data source is resolved per call, so each repository gets whatever the provider returns
    // at that moment.
    return newInstance(orderDataSourceProvider.get());
  }

  public static OrderRepository_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider) {
    return new OrderRepository_Factory(orderDataSourceProvider);
  }

  /**
   * Being static, this lets callers build the repository directly from a data source they already
   * hold, without going through a provider.
   */
  public static OrderRepository newInstance(OrderDataSource orderDataSource) {
    return new OrderRepository(orderDataSource);
  }
}
