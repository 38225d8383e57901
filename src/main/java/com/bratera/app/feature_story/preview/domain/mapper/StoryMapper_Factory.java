/*
 * Creates StoryMapper objects with its no-argument constructor. The factory holds no fields, so
 * one shared factory object, kept in InstanceHolder, serves every caller.
 */
package com.bratera.app.feature_story.preview.domain.mapper;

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
    // Gives back the shared factory instead of allocating a new one, because a factory with no
    // state works the same for every caller.
    return InstanceHolder.getInstance();
  }

  public static StoryMapper newInstance() {
    return new StoryMapper();
  }

  /**
   * The nested holder class sets INSTANCE only when getInstance is first called. The JVM's
   * class-initialization rules make this setup thread-safe without any locking.
   */
  public static final class InstanceHolder {
    private static final StoryMapper_Factory INSTANCE = new StoryMapper_Factory();

    private InstanceHolder() {}

    public static StoryMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
