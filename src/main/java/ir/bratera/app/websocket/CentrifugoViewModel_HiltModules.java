/*
 * Hilt modules that register CentrifugoViewModel with Hilt's view model support. BindsModule binds
 * the view model into a string-keyed map in the view model component. KeyModule contributes the
 * same key string to a key set in the activity-retained component.
 */
package ir.bratera.app.websocket;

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
    topLevelClass = CentrifugoViewModel.class
)
public final class CentrifugoViewModel_HiltModules {
  private CentrifugoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule contributes to the key set, which ties both
     * registrations to this class.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.websocket.CentrifugoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CentrifugoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each call returns the fully qualified class name, which becomes this view model's entry in
     * the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.websocket.CentrifugoViewModel";
    }
  }
}
