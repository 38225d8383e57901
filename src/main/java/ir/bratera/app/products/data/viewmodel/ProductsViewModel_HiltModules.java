/*
 * Registers ProductsViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule, installed in ViewModelComponent, puts the instance into a map under that string
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same string to a key set.
 * Lookups of the view model depend on both strings being exactly equal.
 */
package ir.bratera.app.products.data.viewmodel;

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
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.products.data.viewmodel.ProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductsViewModel vm);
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
      // Must match the @StringKey on BindsModule.binds character for character.
      return "ir.bratera.app.products.data.viewmodel.ProductsViewModel";
    }
  }
}
