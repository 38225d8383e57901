/*
 * Registers LiveShoppingViewModel for Hilt's view-model lookup through two modules that share one
 * string key, the class's fully qualified name. BindsModule places the view model into the
 * ViewModel map of the view-model component. KeyModule adds the same key to the key set of the
 * activity-retained component.
 */
package ir.bratera.app.live_shopping;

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
    topLevelClass = LiveShoppingViewModel.class
)
public final class LiveShoppingViewModel_HiltModules {
  private LiveShoppingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), or the set entry and the map
     * entry will not match.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.live_shopping.LiveShoppingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveShoppingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each module that uses this method adds one entry to the shared key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.live_shopping.LiveShoppingViewModel";
    }
  }
}
