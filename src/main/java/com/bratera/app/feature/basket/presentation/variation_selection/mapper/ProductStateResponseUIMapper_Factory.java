/*
 * Dagger factory for ProductStateResponseUIMapper, which needs no dependencies. create returns one
 * shared factory instance, and that instance builds a fresh mapper on each get.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductStateResponseUIMapper_Factory implements Factory<ProductStateResponseUIMapper> {
  @Override
  public ProductStateResponseUIMapper get() {
    return newInstance();
  }

  public static ProductStateResponseUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  // Every call constructs a new mapper, so two calls never return the same object.
  public static ProductStateResponseUIMapper newInstance() {
    return new ProductStateResponseUIMapper();
  }

  // The JVM initializes this holder lazily on first access to getInstance, which gives one
  // instance without explicit locking.
  public static final class InstanceHolder {
    private static final ProductStateResponseUIMapper_Factory INSTANCE = new ProductStateResponseUIMapper_Factory();

    private InstanceHolder() {}

    public static ProductStateResponseUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
