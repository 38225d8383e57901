/*
 * Supplies HighlightStoryMapper instances to Dagger; the factory is one shared object, created
 * through the holder class on the first call to create, and get builds a new mapper with no
 * dependencies each time.
 */
package com.bratera.app.feature_story.highlight.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightStoryMapper_Factory implements Factory<HighlightStoryMapper> {
  @Override
  public HighlightStoryMapper get() {
    return newInstance();
  }

  public static HighlightStoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HighlightStoryMapper newInstance() {
    return new HighlightStoryMapper();
  }

  private static final class InstanceHolder {
    private static final HighlightStoryMapper_Factory INSTANCE = new HighlightStoryMapper_Factory();
  }
}
