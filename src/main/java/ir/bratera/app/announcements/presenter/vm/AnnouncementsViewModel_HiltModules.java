/*
 * Registers AnnouncementsViewModel with Hilt's view-model lookup in two parts that share one
 * string key, the class's fully qualified name. KeyModule adds the key to a set in the
 * activity-retained component. BindsModule maps the same key to the view model in the view-model
 * component.
 */
package ir.bratera.app.announcements.presenter.vm;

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
    topLevelClass = AnnouncementsViewModel.class
)
public final class AnnouncementsViewModel_HiltModules {
  private AnnouncementsViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds below, since the key set and the view-model
      // map are matched through it.
      return "ir.bratera.app.announcements.presenter.vm.AnnouncementsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declares the map entry with no method body, and the instance it maps comes from the
     * AnnouncementsViewModel binding in the same component.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.announcements.presenter.vm.AnnouncementsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnnouncementsViewModel vm);
  }
}
