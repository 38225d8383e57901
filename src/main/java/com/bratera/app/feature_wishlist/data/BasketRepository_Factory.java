/*
 * Creates a BasketRepository from an OrderDataSource drawn from the stored provider. get builds a
 * new repository on every call, while newInstance does the same from a data source already in
 * hand.
 */
package com.bratera.app.feature_wishlist.data;

import com.bratera.app.api.order.source.OrderDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<OrderDataSource> dataSourceProvider;

  public BasketRepository_Factory(Provider<OrderDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BasketRepository get() {
    // The provider is asked on each get call, not once when the factory is constructed, so the
    // data source is resolved lazily.
    return newInstance(dataSourceProvider.get());
  }

  public static BasketRepository_Factory create(Provider<OrderDataSource> dataSourceProvider) {
    return new BasketRepository_Factory(dataSourceProvider);
  }

  public static BasketRepository newInstance(OrderDataSource dataSource) {
    return new BasketRepository(dataSource);
  }
}
