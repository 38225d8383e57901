/*
 * Dagger factory for the string that KeyModule.provide() contributes, qualified as a
 * HiltViewModelMap key-set entry. It has no dependencies, so create() returns one shared instance
 * held lazily in InstanceHolder.
 */
package ir.bratera.app.announcementssettings.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnnouncementsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, enforcing that a
    // @Provides result is non-null.
    return Preconditions.checkNotNullFromProvides(AnnouncementsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AnnouncementsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
