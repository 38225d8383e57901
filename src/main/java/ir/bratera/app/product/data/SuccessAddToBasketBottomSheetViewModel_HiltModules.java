/*
 * Registers SuccessAddToBasketBottomSheetViewModel with Hilt under its fully qualified class name.
 * KeyModule puts the name into the key set of the activity-retained component. BindsModule binds
 * the view model into the string-keyed map of the ViewModel component.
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

@OriginatingElement(topLevelClass = SuccessAddToBasketBottomSheetViewModel.class)
public final class SuccessAddToBasketBottomSheetViewModel_HiltModules {
  private SuccessAddToBasketBottomSheetViewModel_HiltModules() {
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
      // Must match the StringKey string in BindsModule character for character, or the key and the
      // binding no longer pair up.
      return "ir.bratera.app.product.data.SuccessAddToBasketBottomSheetViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model under the ViewModel type, so the method needs no body.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.product.data.SuccessAddToBasketBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessAddToBasketBottomSheetViewModel vm);
  }
}
