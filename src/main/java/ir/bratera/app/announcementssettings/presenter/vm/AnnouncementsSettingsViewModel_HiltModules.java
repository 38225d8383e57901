/*
 * Hilt modules that register AnnouncementsSettingsViewModel with Hilt's view-model machinery in
 * two parts tied together by the class-name string. KeyModule adds that string to the key set in
 * ActivityRetainedComponent, and BindsModule puts the view model into the ViewModel map in
 * ViewModelComponent under the same string.
 */
package ir.bratera.app.announcementssettings.presenter.vm;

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
    topLevelClass = AnnouncementsSettingsViewModel.class
)
public final class AnnouncementsSettingsViewModel_HiltModules {
  private AnnouncementsSettingsViewModel_HiltModules() {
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
      // Must stay identical to the @StringKey in BindsModule so the key-set entry and the map
      // entry refer to the same view model.
      return "ir.bratera.app.announcementssettings.presenter.vm.AnnouncementsSettingsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.announcementssettings.presenter.vm.AnnouncementsSettingsViewModel")
    public abstract ViewModel binds(AnnouncementsSettingsViewModel vm);
  }
}
