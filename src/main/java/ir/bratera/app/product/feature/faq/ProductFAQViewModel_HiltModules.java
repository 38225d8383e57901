/*
 * Registers ProductFAQViewModel with Hilt's view-model lookup, using the class's fully qualified
 * name as a string key. BindsModule puts the instance into the HiltViewModelMap within
 * ViewModelComponent. KeyModule adds the same string to the key set at activity-retained scope.
 * Both strings must match exactly for the view model to be found.
 */
package ir.bratera.app.product.feature.faq;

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
    topLevelClass = ProductFAQViewModel.class
)
public final class ProductFAQViewModel_HiltModules {
  private ProductFAQViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.product.feature.faq.ProductFAQViewModel")
    public abstract ViewModel binds(ProductFAQViewModel vm);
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
      // Must stay character-for-character identical to the StringKey on binds above.
      return "ir.bratera.app.product.feature.faq.ProductFAQViewModel";
    }
  }
}
