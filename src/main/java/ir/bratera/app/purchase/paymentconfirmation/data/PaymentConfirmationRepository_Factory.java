/*
 * Builds a PaymentConfirmationRepository for Dagger from an order-processing data source and a
 * story data source. The instance method get asks both providers for a value on every call, so
 * whether repositories share their sources depends on those providers. The static create only
 * wraps the providers without resolving them, and newInstance calls the constructor directly with
 * ready values.
 */
package ir.bratera.app.purchase.paymentconfirmation.data;

import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationRepository_Factory implements Factory<PaymentConfirmationRepository> {
  /**
   * Consulted on every get call, never cached here.
   */
  private final Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider;

  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public PaymentConfirmationRepository_Factory(
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.orderProcessingApiDataSourceProvider = orderProcessingApiDataSourceProvider;
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public PaymentConfirmationRepository get() {
    // Argument order matters: the order-processing source comes first and the story source second,
    // matching the repository constructor.
    return newInstance(orderProcessingApiDataSourceProvider.get(), storyApiDatasourceProvider.get());
  }

  public static PaymentConfirmationRepository_Factory create(
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new PaymentConfirmationRepository_Factory(orderProcessingApiDataSourceProvider, storyApiDatasourceProvider);
  }

  public static PaymentConfirmationRepository newInstance(
      OrderProcessingApiDataSource orderProcessingApiDataSource,
      StoryApiDatasource storyApiDatasource) {
    return new PaymentConfirmationRepository(orderProcessingApiDataSource, storyApiDatasource);
  }
}
