/*
 * Dagger factory that supplies the ActivityCenterViewModel key string for the Hilt view model key
 * set, as the KeySet qualifier metadata marks. It holds no state, so one lazily created instance
 * is shared through InstanceHolder.
 */
package ir.bratera.app.chat_notification_screen.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActivityCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps KeyModule.provide in a non-null check that would throw a NullPointerException on a
    // null string.
    return Preconditions.checkNotNullFromProvides(ActivityCenterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ActivityCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
