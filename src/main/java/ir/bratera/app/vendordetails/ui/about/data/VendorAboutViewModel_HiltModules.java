/*
 * Makes VendorAboutViewModel reachable through Hilt's view model lookup in two parts keyed by the
 * same fully qualified class name. BindsModule places the view model in the ViewModelComponent map
 * under that name. KeyModule adds the name to the ActivityRetainedComponent key set. Both string
 * literals have to stay identical when the class is renamed or moved.
 */
package ir.bratera.app.vendordetails.ui.about.data;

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
    topLevelClass = VendorAboutViewModel.class
)
public final class VendorAboutViewModel_HiltModules {
  private VendorAboutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.vendordetails.ui.about.data.VendorAboutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VendorAboutViewModel vm);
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
      return "ir.bratera.app.vendordetails.ui.about.data.VendorAboutViewModel";
    }
  }
}
