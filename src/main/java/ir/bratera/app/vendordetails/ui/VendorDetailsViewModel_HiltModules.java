/*
 * Registers VendorDetailsViewModel with Hilt's view-model lookup through two modules. One binds
 * the class into the view-model component's map under its fully qualified name, and the other adds
 * that same name to the activity-retained key set. The map key and the key-set string must be
 * identical, or the view model will not be found.
 */
package ir.bratera.app.vendordetails.ui;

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
    topLevelClass = VendorDetailsViewModel.class
)
public final class VendorDetailsViewModel_HiltModules {
  private VendorDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.vendordetails.ui.VendorDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VendorDetailsViewModel vm);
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
      // Must match the StringKey on binds character for character.
      return "ir.bratera.app.vendordetails.ui.VendorDetailsViewModel";
    }
  }
}
