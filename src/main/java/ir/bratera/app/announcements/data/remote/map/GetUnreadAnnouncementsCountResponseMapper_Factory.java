/*
 * Supplies GetUnreadAnnouncementsCountResponseMapper objects, which need no dependencies, through
 * one shared factory object. create always returns the factory kept by InstanceHolder, while get
 * and newInstance build a new, unscoped mapper on every call.
 */
package ir.bratera.app.announcements.data.remote.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnreadAnnouncementsCountResponseMapper_Factory implements Factory<GetUnreadAnnouncementsCountResponseMapper> {
  @Override
  public GetUnreadAnnouncementsCountResponseMapper get() {
    return newInstance();
  }

  public static GetUnreadAnnouncementsCountResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetUnreadAnnouncementsCountResponseMapper newInstance() {
    return new GetUnreadAnnouncementsCountResponseMapper();
  }

  /**
   * The JVM loads this nested class only when getInstance is first called, so the single factory
   * is created lazily, and class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final GetUnreadAnnouncementsCountResponseMapper_Factory INSTANCE = new GetUnreadAnnouncementsCountResponseMapper_Factory();

    private InstanceHolder() {}

    public static GetUnreadAnnouncementsCountResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
