/*
 * Creates BasketRepository objects. get() resolves an OrderDataSource from the provider, and
 * newInstance passes it to the constructor, giving a new, unscoped repository per call.
 */
package com.bratera.app.feature.chat.message_list.data;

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
  // Nothing guards against null here; a null provider only fails, with a NullPointerException,
  // when get() dereferences it.
  private final Provider<OrderDataSource> dataSourceProvider;

  public BasketRepository_Factory(Provider<OrderDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BasketRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BasketRepository_Factory create(Provider<OrderDataSource> dataSourceProvider) {
    return new BasketRepository_Factory(dataSourceProvider);
  }

  // Bypasses providers for callers that already hold a data source.
  public static BasketRepository newInstance(OrderDataSource dataSource) {
    return new BasketRepository(dataSource);
  }
}
