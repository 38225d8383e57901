/*
 * Produces SelectOrderProcessingMapper instances through a no-argument constructor; the factory
 * has no state, so one shared factory is handed out from a nested holder class that loads on first
 * use.
 */
package com.bratera.app.feature.chat.select_order_processing.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectOrderProcessingMapper_Factory implements Factory<SelectOrderProcessingMapper> {
  @Override
  public SelectOrderProcessingMapper get() {
    return newInstance();
  }

  public static SelectOrderProcessingMapper_Factory create() {
    // Returns the single holder instance rather than allocating, though each get() still builds a
    // new mapper.
    return InstanceHolder.getInstance();
  }

  public static SelectOrderProcessingMapper newInstance() {
    return new SelectOrderProcessingMapper();
  }

  public static final class InstanceHolder {
    private static final SelectOrderProcessingMapper_Factory INSTANCE = new SelectOrderProcessingMapper_Factory();

    private InstanceHolder() {
    }

    public static SelectOrderProcessingMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
