/*
 * Dagger factory that returns a new SetAnnouncementsSettingsItemRequestMapper from its no-argument
 * constructor on each get(). Because it has no dependencies, one factory object is shared, created
 * lazily in InstanceHolder and returned by every create().
 */
package ir.bratera.app.announcementssettings.data.remote.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetAnnouncementsSettingsItemRequestMapper_Factory implements Factory<SetAnnouncementsSettingsItemRequestMapper> {
  @Override
  public SetAnnouncementsSettingsItemRequestMapper get() {
    return newInstance();
  }

  public static SetAnnouncementsSettingsItemRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * newInstance is also usable directly, bypassing the factory when no injection graph is
   * involved.
   */
  public static SetAnnouncementsSettingsItemRequestMapper newInstance() {
    return new SetAnnouncementsSettingsItemRequestMapper();
  }

  public static final class InstanceHolder {
    private static final SetAnnouncementsSettingsItemRequestMapper_Factory INSTANCE = new SetAnnouncementsSettingsItemRequestMapper_Factory();

    private InstanceHolder() {
    }
  }
}
