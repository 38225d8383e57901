/*
 * Registers ProductReviewViewModel with Hilt's view model lookup under its fully qualified class
 * name. KeyModule, installed in the activity-retained component, adds that name to the key set.
 * BindsModule, installed in the view model component, maps the same string to the view model. The
 * two strings must match exactly for the lookup to succeed. The private constructors keep the
 * holder classes from being instantiated.
 */
package ir.bratera.app.product.feature.review.data;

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
    topLevelClass = ProductReviewViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductReviewViewModel_HiltModules {
  private ProductReviewViewModel_HiltModules() {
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
      // Must stay identical to the StringKey on binds below.
      return "ir.bratera.app.product.feature.review.data.ProductReviewViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry. There is no body because the
     * binding reuses whatever already supplies ProductReviewViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.product.feature.review.data.ProductReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductReviewViewModel vm);
  }
}
