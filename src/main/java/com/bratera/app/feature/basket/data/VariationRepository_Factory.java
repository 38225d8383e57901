/*
 * Dagger factory that builds a VariationRepository from two providers, one for core API data and
 * one for order data. get resolves both providers on each call and passes the results to
 * newInstance, which calls the repository constructor directly, while create only wraps the
 * providers.
 */
package com.bratera.app.feature.basket.data;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.order.source.OrderDataSource;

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
public final class VariationRepository_Factory implements Factory<VariationRepository> {
  private final Provider<CoreApiDataSource> coreDataSourceProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  public VariationRepository_Factory(Provider<CoreApiDataSource> coreDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider) {
    this.coreDataSourceProvider = coreDataSourceProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
  }

  @Override
  public VariationRepository get() {
    // Each call asks both providers again and builds a new repository every time. Whether the data
    // sources are shared depends on how they are bound.
    return newInstance(coreDataSourceProvider.get(), orderDataSourceProvider.get());
  }

  public static VariationRepository_Factory create(
      Provider<CoreApiDataSource> coreDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider) {
    return new VariationRepository_Factory(coreDataSourceProvider, orderDataSourceProvider);
  }

  public static VariationRepository newInstance(CoreApiDataSource coreDataSource,
      OrderDataSource orderDataSource) {
    return new VariationRepository(coreDataSource, orderDataSource);
  }
}
