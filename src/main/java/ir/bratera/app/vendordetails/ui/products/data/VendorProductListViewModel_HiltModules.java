/*
 * Registers VendorProductListViewModel for lookup by key. KeyModule adds the class's fully
 * qualified name to the key set in the activity-retained component. BindsModule maps that same
 * string to the view model in the view-model component.
 */
package ir.bratera.app.vendordetails.ui.products.data;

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
    topLevelClass = VendorProductListViewModel.class
)
public final class VendorProductListViewModel_HiltModules {
  private VendorProductListViewModel_HiltModules() {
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
      // This string must equal the StringKey on binds, otherwise the key set and the map would
      // hold different keys.
      return "ir.bratera.app.vendordetails.ui.products.data.VendorProductListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model as a ViewModel under that key, with no method body of its
     * own.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.vendordetails.ui.products.data.VendorProductListViewModel")
    public abstract ViewModel binds(VendorProductListViewModel vm);
  }
}
