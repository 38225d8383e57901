/*
 * Registers ActivityCenterViewModel with Hilt through two modules that share one fully qualified
 * class-name string. BindsModule puts the view model into the Hilt view model map of the
 * ViewModelComponent. KeyModule adds the same string to the key set of the
 * ActivityRetainedComponent.
 */
package ir.bratera.app.chat_notification_screen.data;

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
    topLevelClass = ActivityCenterViewModel.class
)
public final class ActivityCenterViewModel_HiltModules {
  private ActivityCenterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.chat_notification_screen.data.ActivityCenterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityCenterViewModel vm);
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

      // Must match the @StringKey value in BindsModule exactly; otherwise the key set and the map
      // no longer agree for this view model.
      return "ir.bratera.app.chat_notification_screen.data.ActivityCenterViewModel";
    }
  }
}
