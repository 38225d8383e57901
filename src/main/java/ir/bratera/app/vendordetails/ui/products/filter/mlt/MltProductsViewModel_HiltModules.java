/*
 * Registers MltProductsViewModel with Hilt's view model lookup in two parts. BindsModule puts it
 * into the ViewModelComponent map of view models under its fully qualified class name. KeyModule
 * adds that same name to the key set in the activity-retained component. The map key and the
 * key-set string are written out separately, so renaming or moving the class means changing both
 * together.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt;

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
    topLevelClass = MltProductsViewModel.class
)
public final class MltProductsViewModel_HiltModules {
  private MltProductsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.vendordetails.ui.products.filter.mlt.MltProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MltProductsViewModel vm);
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
      return "ir.bratera.app.vendordetails.ui.products.filter.mlt.MltProductsViewModel";
    }
  }
}
