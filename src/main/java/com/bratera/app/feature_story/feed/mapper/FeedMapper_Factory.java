/*
 * Supplies FeedMapper instances to Dagger; the factory itself is one shared object created lazily
 * through the nested holder class, while each get call builds a new FeedMapper that takes no
 * dependencies.
 */
package com.bratera.app.feature_story.feed.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedMapper_Factory implements Factory<FeedMapper> {
  @Override
  public FeedMapper get() {
    return newInstance();
  }

  public static FeedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedMapper newInstance() {
    return new FeedMapper();
  }

  private static final class InstanceHolder {
    private static final FeedMapper_Factory INSTANCE = new FeedMapper_Factory();
  }
}
