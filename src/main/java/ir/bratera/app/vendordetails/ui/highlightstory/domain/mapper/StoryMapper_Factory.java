/*
 * Supplies StoryMapper instances to Dagger with no dependencies: get delegates to newInstance,
 * which builds a new mapper on every call, while create always hands out one shared factory.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.domain.mapper;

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
    return InstanceHolder.instance();
  }

  public static StoryMapper newInstance() {
    return new StoryMapper();
  }

  /**
   * Lazy holder: INSTANCE is built the first time instance() runs, when the JVM initialises this
   * nested class.
   */
  public static final class InstanceHolder {
    private static final StoryMapper_Factory INSTANCE = new StoryMapper_Factory();

    private InstanceHolder() {
    }

    public static StoryMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
