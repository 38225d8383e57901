/*
 * Registers SearchVendorsViewModel with Hilt's view model lookup through two modules. Both modules
 * use the same string key, the view model's fully qualified class name. BindsModule, in the view
 * model component, places the instance in a map under that key. KeyModule, in the
 * activity-retained component, adds the key to a set. Lookup goes from the key set into the map,
 * so the two strings must stay identical.
 */
package ir.bratera.app.search2.vendor.peresentation.viewmodel;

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
    topLevelClass = SearchVendorsViewModel.class
)
public final class SearchVendorsViewModel_HiltModules {
  /**
   * This class is never instantiated; it only holds the two nested modules.
   */
  private SearchVendorsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry. Changing this key without changing
     * KeyModule.provide breaks the lookup.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.search2.vendor.peresentation.viewmodel.SearchVendorsViewModel")
    public abstract ViewModel binds(SearchVendorsViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the key to the set that marks this view model as available through Hilt.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.search2.vendor.peresentation.viewmodel.SearchVendorsViewModel";
    }
  }
}
