/*
 * Registers SettingProfileViewModel with Hilt's view-model lookup. In the ViewModelComponent,
 * BindsModule puts the instance into a map keyed by the class's fully qualified name. In the
 * ActivityRetainedComponent, KeyModule adds that same string to the key set. The two string
 * literals must stay identical for the lookup to match. The private constructors keep the holder
 * class and both modules from being instantiated.
 */
package ir.bratera.app.settingprofile.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SettingProfileViewModel.class
)
public final class SettingProfileViewModel_HiltModules {
  private SettingProfileViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.settingprofile.data.SettingProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.settingprofile.data.SettingProfileViewModel";
    }
  }
}
