/*
 * Registers ProductCardVariationViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, adds the view model to a map of ViewModel entries
 * keyed by the class's fully qualified name. KeyModule, installed in ActivityRetainedComponent,
 * adds that same name to a key set. Both use the same string, so moving or renaming the class
 * means changing both.
 */
package ir.bratera.app.variation.presenter;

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
    topLevelClass = ProductCardVariationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductCardVariationViewModel_HiltModules {
  private ProductCardVariationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Never called; the annotations alone tell Dagger to put the view model into the map under the
     * string key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.variation.presenter.ProductCardVariationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductCardVariationViewModel vm);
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
      // Must equal the StringKey on BindsModule.binds.
      return "ir.bratera.app.variation.presenter.ProductCardVariationViewModel";
    }
  }
}
