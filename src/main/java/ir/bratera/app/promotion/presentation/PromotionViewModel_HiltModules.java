/*
 * Registers PromotionViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, puts the view model into a map keyed by its class name. KeyModule, in the
 * ActivityRetainedComponent, adds the same name to the set of known keys. The two strings must
 * match for the view model to be found.
 */
package ir.bratera.app.promotion.presentation;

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
    topLevelClass = PromotionViewModel.class
)
public final class PromotionViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private PromotionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.promotion.presentation.PromotionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionViewModel vm);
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
      // Must stay identical to the StringKey on the binds method above.
      return "ir.bratera.app.promotion.presentation.PromotionViewModel";
    }
  }
}
