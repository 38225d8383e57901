/*
 * Builds `InvoiceRepository` objects for Dagger from two providers, one for each data source.
 * `get()` takes a value from each provider and passes both to `newInstance`, which calls the
 * repository constructor. `create()` wraps the providers in a new factory. `newInstance` lets
 * callers that already hold both data sources build a repository without providers. No scope is
 * declared, so each `get()` builds a new repository.
 */
package ir.bratera.app.purchase.invoice.data;

import com.bratera.app.api.order.source.OrderDataSource;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvoiceRepository_Factory implements Factory<InvoiceRepository> {
  private final Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  public InvoiceRepository_Factory(
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider) {
    this.orderProcessingApiDataSourceProvider = orderProcessingApiDataSourceProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
  }

  @Override
  public InvoiceRepository get() {
    // Each call asks both providers again, so whether the repositories share data-source instances
    // depends on how those sources are bound. The argument order must match the constructor.
    return newInstance(orderProcessingApiDataSourceProvider.get(), orderDataSourceProvider.get());
  }

  public static InvoiceRepository_Factory create(
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider) {
    return new InvoiceRepository_Factory(orderProcessingApiDataSourceProvider, orderDataSourceProvider);
  }

  public static InvoiceRepository newInstance(
      OrderProcessingApiDataSource orderProcessingApiDataSource,
      OrderDataSource orderDataSource) {
    return new InvoiceRepository(orderProcessingApiDataSource, orderDataSource);
  }
}
