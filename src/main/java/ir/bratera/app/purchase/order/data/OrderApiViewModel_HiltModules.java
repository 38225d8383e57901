/*
 * Registers OrderApiViewModel for Hilt's view-model lookup in two parts: a binding module in the
 * view-model component maps a string key to the view model as a ViewModel, and a key module in the
 * activity-retained component adds that same string to the set of known keys.
 */
package ir.bratera.app.purchase.order.data;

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
    topLevelClass = OrderApiViewModel.class
)
public final class OrderApiViewModel_HiltModules {
  private OrderApiViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by provide() below must stay identical, or a lookup by key
     * finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.purchase.order.data.OrderApiViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderApiViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.purchase.order.data.OrderApiViewModel";
    }
  }
}
