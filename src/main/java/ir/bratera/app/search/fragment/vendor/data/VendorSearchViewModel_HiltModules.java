/*
 * Registers VendorSearchViewModel with Hilt's view model lookup in two parts: one module adds the
 * class name to a key set in the activity-retained component, and the other binds the view model
 * into a string-keyed map in the view model component.
 */
package ir.bratera.app.search.fragment.vendor.data;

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
    topLevelClass = VendorSearchViewModel.class
)
public final class VendorSearchViewModel_HiltModules {
  private VendorSearchViewModel_HiltModules() {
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
      // This string must match the StringKey on binds below, because the key set and the map entry
      // are paired by this name.
      return "ir.bratera.app.search.fragment.vendor.data.VendorSearchViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.search.fragment.vendor.data.VendorSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VendorSearchViewModel vm);
  }
}
