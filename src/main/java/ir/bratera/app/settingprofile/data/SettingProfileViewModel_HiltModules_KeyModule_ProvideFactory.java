/*
 * Supplies the SettingProfileViewModel key string from KeyModule.provide as a Dagger Factory. The
 * factory has no state, so one shared instance lives in InstanceHolder. The JVM creates that
 * instance the first time create touches the holder class. provide wraps the module's result in a
 * null check, so a null return fails at injection time rather than later.
 */
package ir.bratera.app.settingprofile.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingProfileViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SettingProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SettingProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
