// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.api.orderprocessing.di;

import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSourceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$appFactory implements Factory<OrderProcessingApiDataSource> {
  private final OrderProcessingDIModule module;

  private final Provider<OrderProcessingApiDataSourceImpl> orderProcessingApiDataSourceImplProvider;

  public OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$appFactory(
      OrderProcessingDIModule module,
      Provider<OrderProcessingApiDataSourceImpl> orderProcessingApiDataSourceImplProvider) {
    this.module = module;
    this.orderProcessingApiDataSourceImplProvider = orderProcessingApiDataSourceImplProvider;
  }

  @Override
  public OrderProcessingApiDataSource get() {
    return provideOrderProcessingApiDataSource$app(module, orderProcessingApiDataSourceImplProvider.get());
  }

  public static OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$appFactory create(
      OrderProcessingDIModule module,
      Provider<OrderProcessingApiDataSourceImpl> orderProcessingApiDataSourceImplProvider) {
    return new OrderProcessingDIModule_ProvideOrderProcessingApiDataSource$appFactory(module, orderProcessingApiDataSourceImplProvider);
  }

  public static OrderProcessingApiDataSource provideOrderProcessingApiDataSource$app(
      OrderProcessingDIModule instance,
      OrderProcessingApiDataSourceImpl orderProcessingApiDataSourceImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderProcessingApiDataSource$app(orderProcessingApiDataSourceImpl));
  }
}
