/*
 * Registers ShelfListViewModel with Hilt's view model lookup in two halves that must agree on one
 * key string. BindsModule, installed in the view model component, puts the instance into a map
 * keyed by the class's fully qualified name. KeyModule, installed in the activity-retained
 * component, adds that same name to the key set.
 */
package ir.bratera.app.shelf.shelf_list.presentation.vm;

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

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.shelf.shelf_list.presentation.vm.ShelfListViewModel")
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
      // Must stay identical to the @StringKey on binds so that both registrations name the same
      // entry.
      return "ir.bratera.app.shelf.shelf_list.presentation.vm.ShelfListViewModel";
    }
  }
}
