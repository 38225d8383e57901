/*
 * Supplies AgreementRepository instances to Dagger. get() asks the stored provider for an
 * OrderProcessingApiDataSource and hands it to newInstance, which calls the constructor. Nothing
 * is cached, so every call to get() makes a fresh repository.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgreementRepository_Factory implements Factory<AgreementRepository> {
  // Kept unresolved until get() calls it, once per lookup, so which data source object arrives
  // depends on how this provider is scoped.
  private final Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider;

  public AgreementRepository_Factory(
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider) {
    this.orderProcessingApiDataSourceProvider = orderProcessingApiDataSourceProvider;
  }

  @Override
  public AgreementRepository get() {
    return newInstance(orderProcessingApiDataSourceProvider.get());
  }

  public static AgreementRepository_Factory create(
      Provider<OrderProcessingApiDataSource> orderProcessingApiDataSourceProvider) {
    return new AgreementRepository_Factory(orderProcessingApiDataSourceProvider);
  }

  // Lets a caller that already holds a data source construct the repository directly, without any
  // provider.
  public static AgreementRepository newInstance(
      OrderProcessingApiDataSource orderProcessingApiDataSource) {
    return new AgreementRepository(orderProcessingApiDataSource);
  }
}
