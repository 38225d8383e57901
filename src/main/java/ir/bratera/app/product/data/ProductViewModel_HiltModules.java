/*
 * Registers ProductViewModel with Hilt in two halves. KeyModule adds its fully qualified class
 * name to the key set in the activity-retained component. BindsModule maps that same name to the
 * ProductViewModel binding in the ViewModel component. The two string literals must stay
 * identical, or the key no longer pairs with the binding.
 */
package ir.bratera.app.product.data;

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

@OriginatingElement(topLevelClass = ProductViewModel.class)
public final class ProductViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules and is never
   * instantiated.
   */
  private ProductViewModel_HiltModules() {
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
      return "ir.bratera.app.product.data.ProductViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.product.data.ProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductViewModel vm);
  }
}
