/*
 * Creates StoryMapper objects for Dagger without any dependencies. create() returns a single
 * shared factory from InstanceHolder, and get() and newInstance() each return a freshly
 * constructed mapper.
 */
package com.bratera.app.feature.discovery.domain.repository.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryMapper_Factory implements Factory<StoryMapper> {
  @Override
  public StoryMapper get() {
    return newInstance();
  }

  public static StoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryMapper newInstance() {
    return new StoryMapper();
  }

  /**
   * The holder is initialised only when create() first reads INSTANCE, which makes the shared
   * factory lazy.
   */
  public static final class InstanceHolder {
    private static final StoryMapper_Factory INSTANCE = new StoryMapper_Factory();

    private InstanceHolder() {}
  }
}
