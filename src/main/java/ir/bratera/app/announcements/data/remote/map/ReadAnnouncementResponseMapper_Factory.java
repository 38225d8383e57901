/*
 * Supplies ReadAnnouncementResponseMapper objects, which take no constructor arguments. Every get
 * call builds a new mapper, and only the factory itself is shared.
 */
package ir.bratera.app.announcements.data.remote.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadAnnouncementResponseMapper_Factory implements Factory<ReadAnnouncementResponseMapper> {
  @Override
  public ReadAnnouncementResponseMapper get() {
    return newInstance();
  }

  public static ReadAnnouncementResponseMapper_Factory create() {
    // Returns the one factory kept by InstanceHolder instead of allocating another, which works
    // because this factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static ReadAnnouncementResponseMapper newInstance() {
    return new ReadAnnouncementResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first used, under the JVM's class initialization lock, so
     * concurrent callers of create all see one instance.
     */
    private static final ReadAnnouncementResponseMapper_Factory INSTANCE = new ReadAnnouncementResponseMapper_Factory();

    private InstanceHolder() {}

    public static ReadAnnouncementResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
