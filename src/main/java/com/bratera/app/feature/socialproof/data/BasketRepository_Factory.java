/*
 * Builds a new BasketRepository from an OrderDataSource provider on each get().
 */
package com.bratera.app.feature.socialproof.data;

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
public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<OrderDataSource> dataSourceProvider;

  public BasketRepository_Factory(Provider<OrderDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BasketRepository get() {
    // Resolves the order data source at call time rather than in the constructor, so each get()
    // asks the provider again and returns a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static BasketRepository_Factory create(Provider<OrderDataSource> dataSourceProvider) {
    return new BasketRepository_Factory(dataSourceProvider);
  }

  // Constructs the repository directly from a ready order data source, with no provider involved.
  public static BasketRepository newInstance(OrderDataSource dataSource) {
    return new BasketRepository(dataSource);
  }
}
