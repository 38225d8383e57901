/*
 * Creates OrderMapper objects for Dagger with no dependencies. create() always returns the one
 * factory held in InstanceHolder, while get() and newInstance() construct a new mapper each time.
 */
package com.bratera.app.feature.discovery.domain.repository.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderMapper_Factory implements Factory<OrderMapper> {
  @Override
  public OrderMapper get() {
    return newInstance();
  }

  public static OrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderMapper newInstance() {
    return new OrderMapper();
  }

  /**
   * Class initialisation runs once, on first access from create(), so every caller shares this
   * factory.
   */
  public static final class InstanceHolder {
    private static final OrderMapper_Factory INSTANCE = new OrderMapper_Factory();

    private InstanceHolder() {}
  }
}
