/*
 * Dagger factory for ActivityCenterRepository, which needs no dependencies. get() calls
 * newInstance, so each call constructs a new repository.
 */
package ir.bratera.app.chat_notification_screen.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityCenterRepository_Factory implements Factory<ActivityCenterRepository> {
  @Override
  public ActivityCenterRepository get() {
    return newInstance();
  }

  public static ActivityCenterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCenterRepository newInstance() {
    return new ActivityCenterRepository();
  }

  /**
   * The holder class is initialized on the first call to create(), which builds the single shared
   * factory lazily without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ActivityCenterRepository_Factory INSTANCE = new ActivityCenterRepository_Factory();

    private InstanceHolder() {
    }
  }
}
