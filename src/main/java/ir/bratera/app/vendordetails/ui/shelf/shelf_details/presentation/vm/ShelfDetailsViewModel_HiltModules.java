/*
 * Registers ShelfDetailsViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into a map keyed by the class-name string inside ViewModelComponent. KeyModule adds the
 * same string to a key set in ActivityRetainedComponent.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm;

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
    topLevelClass = ShelfDetailsViewModel.class
)
public final class ShelfDetailsViewModel_HiltModules {
  private ShelfDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must match the one returned by KeyModule.provide exactly. If only one of
     * them is changed, the map entry and the key set no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm.ShelfDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShelfDetailsViewModel vm);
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
      return "ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm.ShelfDetailsViewModel";
    }
  }
}
