/*
 * Registers ShelfListViewModel with Hilt's ViewModel lookup in two halves keyed by the same fully
 * qualified class name string. One module maps that key to the view model, and the other adds the
 * key to a set of known view model keys.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm;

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
    topLevelClass = ShelfListViewModel.class
)
public final class ShelfListViewModel_HiltModules {
  private ShelfListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in ViewModelComponent, so the binding is resolved within the view model scope. The
     * string key must equal the one returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm.ShelfListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShelfListViewModel vm);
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
      return "ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm.ShelfListViewModel";
    }
  }
}
