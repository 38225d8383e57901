/*
 * Dagger factory that builds a new GetAnnouncementsSettingsResponseMapper through its no-argument
 * constructor on each get(). The factory itself needs no providers, so create() always returns one
 * shared instance kept in InstanceHolder.
 */
package ir.bratera.app.announcementssettings.data.remote.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAnnouncementsSettingsResponseMapper_Factory implements Factory<GetAnnouncementsSettingsResponseMapper> {
  @Override
  public GetAnnouncementsSettingsResponseMapper get() {
    return newInstance();
  }

  public static GetAnnouncementsSettingsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAnnouncementsSettingsResponseMapper newInstance() {
    return new GetAnnouncementsSettingsResponseMapper();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily when
   * create() is first called.
   */
  public static final class InstanceHolder {
    private static final GetAnnouncementsSettingsResponseMapper_Factory INSTANCE = new GetAnnouncementsSettingsResponseMapper_Factory();

    private InstanceHolder() {
    }
  }
}
