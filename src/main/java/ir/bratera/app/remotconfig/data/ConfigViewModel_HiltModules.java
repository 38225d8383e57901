/*
 * Registers ConfigViewModel for Hilt's ViewModel lookup in two halves: BindsModule puts the
 * instance into a string-keyed ViewModel map inside the ViewModel component, and KeyModule adds
 * the same key string to a key set in the activity-retained component.
 */
package ir.bratera.app.remotconfig.data;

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
    topLevelClass = ConfigViewModel.class
)
public final class ConfigViewModel_HiltModules {
  private ConfigViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string returned by KeyModule.provide, since both name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.remotconfig.data.ConfigViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfigViewModel vm);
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
      return "ir.bratera.app.remotconfig.data.ConfigViewModel";
    }
  }
}
