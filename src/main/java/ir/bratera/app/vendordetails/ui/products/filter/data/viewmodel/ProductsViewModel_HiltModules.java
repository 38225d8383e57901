/*
 * Registers ProductsViewModel with Hilt's view-model lookup, keyed by its fully qualified class
 * name. KeyModule adds that name to the key set in the activity-retained component. BindsModule
 * maps the same name to the view model in the view-model component.
 */
package ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel;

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
    topLevelClass = ProductsViewModel.class
)
public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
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
      return "ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel")
    public abstract ViewModel binds(ProductsViewModel vm);
  }
}
