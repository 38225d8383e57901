/*
 * Supplies CreateStoryMapper instances for Dagger. The mapper takes no dependencies, so every get
 * call builds a fresh mapper with its no-argument constructor, while the factory itself is one
 * shared instance.
 */
package com.bratera.app.feature_story.create.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStoryMapper_Factory implements Factory<CreateStoryMapper> {
  @Override
  public CreateStoryMapper get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so create always returns the single instance kept in
   * InstanceHolder, which the JVM builds on first access.
   */
  public static CreateStoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateStoryMapper newInstance() {
    return new CreateStoryMapper();
  }

  public static final class InstanceHolder {
    private static final CreateStoryMapper_Factory INSTANCE = new CreateStoryMapper_Factory();

    private InstanceHolder() {}
  }
}
