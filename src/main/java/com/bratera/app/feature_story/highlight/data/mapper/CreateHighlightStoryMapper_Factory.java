/*
 * Supplies CreateHighlightStoryMapper instances for Dagger: create returns one shared factory held
 * by InstanceHolder, and every get or newInstance call builds a fresh mapper with its no-argument
 * constructor.
 */
package com.bratera.app.feature_story.highlight.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateHighlightStoryMapper_Factory implements Factory<CreateHighlightStoryMapper> {
  @Override
  public CreateHighlightStoryMapper get() {
    return newInstance();
  }

  public static CreateHighlightStoryMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CreateHighlightStoryMapper newInstance() {
    return new CreateHighlightStoryMapper();
  }

  /**
   * The nested holder class is initialized on the first getInstance call, so INSTANCE is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final CreateHighlightStoryMapper_Factory INSTANCE = new CreateHighlightStoryMapper_Factory();

    public static CreateHighlightStoryMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
