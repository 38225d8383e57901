/*
 * Registers OrderTrackingViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map in the ViewModelComponent under its fully qualified class name. KeyModule adds the
 * same name to a key set in the ActivityRetainedComponent. The two strings must match for the view
 * model to be found.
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
    topLevelClass = OrderTrackingViewModel.class
)
public final class OrderTrackingViewModel_HiltModules {
  /**
   * Private, since the class only groups the two nested modules.
   */
  private OrderTrackingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.purchase.order.data.OrderTrackingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderTrackingViewModel vm);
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
      // Must equal the @StringKey above, or the key set and the map fall out of step.
      return "ir.bratera.app.purchase.order.data.OrderTrackingViewModel";
    }
  }
}
