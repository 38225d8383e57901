/*
 * Registers DiscoveryViewModel with Hilt's view model lookup: one module binds the instance into a
 * string-keyed map in the view model scope, the other adds the same string to a key set in the
 * activity-retained scope.
 */
package ir.bratera.app.discovery.presentation.viewmodel;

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
    topLevelClass = DiscoveryViewModel.class
)
public final class DiscoveryViewModel_HiltModules {
  private DiscoveryViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must match the string returned by KeyModule.provide exactly, or the two
     * registrations will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.discovery.presentation.viewmodel.DiscoveryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.discovery.presentation.viewmodel.DiscoveryViewModel";
    }
  }
}
