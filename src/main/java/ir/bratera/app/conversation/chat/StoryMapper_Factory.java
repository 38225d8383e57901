/*
 * Supplies StoryMapper objects for injection and has no dependencies of its own, so one shared
 * factory is enough; get builds a new mapper on each call.
 */
package ir.bratera.app.conversation.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoryMapper_Factory implements Factory<StoryMapper> {
  @Override
  public StoryMapper get() {
    return newInstance();
  }

  public static StoryMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StoryMapper newInstance() {
    return new StoryMapper();
  }

  // The holder idiom lets the JVM create INSTANCE lazily and thread-safely on first use, so no
  // locking is needed.
  public static final class InstanceHolder {
    private static final StoryMapper_Factory INSTANCE = new StoryMapper_Factory();

    private InstanceHolder() {
    }

    public static StoryMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
