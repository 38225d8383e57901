/*
 * Dagger factory for StoryMapper with no dependencies or scope: create returns one shared factory
 * from the lazily loaded holder class, and get builds a fresh StoryMapper on each call through
 * newInstance.
 */
package ir.bratera.app.product.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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

  public static final class InstanceHolder {
    private static final StoryMapper_Factory INSTANCE = new StoryMapper_Factory();

    private InstanceHolder() {}
  }
}
