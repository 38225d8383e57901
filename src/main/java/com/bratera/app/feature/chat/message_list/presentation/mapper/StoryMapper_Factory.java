/*
 * Supplies StoryMapper objects, which need no dependencies. create() always returns one lazily
 * built shared factory, while each get() or newInstance() call constructs a separate mapper.
 */
package com.bratera.app.feature.chat.message_list.presentation.mapper;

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
   * The JVM loads this holder only when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final StoryMapper_Factory INSTANCE = new StoryMapper_Factory();

    private InstanceHolder() {}
  }
}
