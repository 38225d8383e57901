/*
 * Supplies OrderApiRepository objects to the dependency graph: each get() call pulls an
 * order-processing API data source from the held provider and passes it to the repository
 * constructor through newInstance.
 */
package ir.bratera.app.purchase.order.data;

import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderApiRepository_Factory implements Factory<OrderApiRepository> {
  private final Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider;

  public OrderApiRepository_Factory(
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider) {
    this.orderProcessingApiDataSourceProvider = orderProcessingApiDataSourceProvider;
  }

  @Override
  public OrderApiRepository get() {
    return newInstance(orderProcessingApiDataSourceProvider.get());
  }

  public static OrderApiRepository_Factory create(
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider) {
    return new OrderApiRepository_Factory(orderProcessingApiDataSourceProvider);
  }

  /**
   * Static route that builds the repository from a data source the caller already holds, so no
   * provider is needed; get() goes through it as well.
   */
  public static OrderApiRepository newInstance(
      OrderProcessingApiDataSource orderProcessingApiDataSource) {
    return new OrderApiRepository(orderProcessingApiDataSource);
  }
}
