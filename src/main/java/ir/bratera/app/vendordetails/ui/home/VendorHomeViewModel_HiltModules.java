/*
 * Registers VendorHomeViewModel with Hilt's view model lookup through two modules keyed by the
 * same class-name string. KeyModule, installed in the activity-retained component, adds that
 * string to the key set. BindsModule, installed in the view model component, maps the same string
 * to the VendorHomeViewModel binding, exposed as a ViewModel.
 */
package ir.bratera.app.vendordetails.ui.home;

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
    topLevelClass = VendorHomeViewModel.class
)
public final class VendorHomeViewModel_HiltModules {
  private VendorHomeViewModel_HiltModules() {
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
      // Must match the @StringKey below exactly, or the key set entry and the map entry will not
      // line up and the view model cannot be found by its key.
      return "ir.bratera.app.vendordetails.ui.home.VendorHomeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to ViewModel without creating a separate factory method
     * for the binding.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.vendordetails.ui.home.VendorHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VendorHomeViewModel vm);
  }
}
