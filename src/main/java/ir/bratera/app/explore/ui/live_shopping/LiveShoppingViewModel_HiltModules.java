/*
 * Registers LiveShoppingViewModel for Hilt's view-model lookup. KeyModule adds the class name to
 * the key set in the activity-retained component, and BindsModule puts the same string into the
 * view-model map, bound to an instance. The two literals must stay identical, so renaming or
 * moving the class means updating both.
 */
package ir.bratera.app.explore.ui.live_shopping;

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
    topLevelClass = LiveShoppingViewModel.class
)
public final class LiveShoppingViewModel_HiltModules {
  private LiveShoppingViewModel_HiltModules() {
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
      return "ir.bratera.app.explore.ui.live_shopping.LiveShoppingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.explore.ui.live_shopping.LiveShoppingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveShoppingViewModel vm);
  }
}
