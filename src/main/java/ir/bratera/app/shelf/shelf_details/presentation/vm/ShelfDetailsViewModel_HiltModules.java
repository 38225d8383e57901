/*
 * Registers ShelfDetailsViewModel with Hilt's view model lookup in two parts that use the same
 * fully qualified class name as key. BindsModule, in the view model component, puts the instance
 * into a map of ViewModel keyed by that name. KeyModule, in the activity-retained component, adds
 * the name to a key set.
 */
package ir.bratera.app.shelf.shelf_details.presentation.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ShelfDetailsViewModel.class
)
public final class ShelfDetailsViewModel_HiltModules {
  private ShelfDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.shelf.shelf_details.presentation.vm.ShelfDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShelfDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, since Hilt pairs the key set and the view model
      // map by this string.
      return "ir.bratera.app.shelf.shelf_details.presentation.vm.ShelfDetailsViewModel";
    }
  }
}
