/*
 * Produces SelectProductMapper instances through their no-argument constructor; the factory holds
 * no state, so one shared instance of it is kept in a nested holder class and loaded on first use.
 */
package com.bratera.app.feature.chat.select_product.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectProductMapper_Factory implements Factory<SelectProductMapper> {
  @Override
  public SelectProductMapper get() {
    return newInstance();
  }

  public static SelectProductMapper_Factory create() {
    // Shares the one factory, yet every get() still creates a new mapper.
    return InstanceHolder.getInstance();
  }

  public static SelectProductMapper newInstance() {
    return new SelectProductMapper();
  }

  public static final class InstanceHolder {
    private static final SelectProductMapper_Factory INSTANCE = new SelectProductMapper_Factory();

    private InstanceHolder() {
    }

    public static SelectProductMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
