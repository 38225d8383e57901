/*
 * Registers BasketViewModel with Hilt's view model lookup through two modules keyed by the same
 * fully qualified class-name string. KeyModule puts that name into a key set in the
 * activity-retained component. BindsModule maps the same name to a BasketViewModel in the view
 * model component. The two strings must stay identical, or a lookup by key cannot reach the
 * binding.
 */
package ir.bratera.app.cart.basket.data.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = BasketViewModel.class
)
public final class BasketViewModel_HiltModules {
  private BasketViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BasketViewModel viewModel);
  }
}
