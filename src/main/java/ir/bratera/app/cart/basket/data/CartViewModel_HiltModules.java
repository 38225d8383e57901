/*
 * Registers CartViewModel for view-model lookup through two modules. KeyModule, installed in the
 * activity-retained component, adds the class name to the key set, and BindsModule, installed in
 * the view-model component, maps that same name to CartViewModel as a ViewModel.
 */
package ir.bratera.app.cart.basket.data;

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
    topLevelClass = CartViewModel.class
)
public final class CartViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private CartViewModel_HiltModules() {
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
      // This string must match the StringKey on binds exactly, or the key set and the view-model
      // map disagree about CartViewModel.
      return "ir.bratera.app.cart.basket.data.CartViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.cart.basket.data.CartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CartViewModel vm);
  }
}
