/*
 * Registers ServerCallsTrackerViewModel with Hilt's view-model lookup in two halves. KeyModule
 * adds the class name to a key set in the activity-retained component. BindsModule maps the same
 * name to the view model, typed as ViewModel, in the view-model component. The two strings must
 * match exactly, since the key set and the map are joined by that name.
 */
package ir.bratera.app.server_call_logging.core.vm;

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

/**
 * A class containing the Hilt Modules for ViewModel.
 */
@OriginatingElement(
    topLevelClass = ServerCallsTrackerViewModel.class
)
public final class ServerCallsTrackerViewModel_HiltModules {
  /**
   * The private constructor means this holder only groups the two nested modules and cannot be
   * instantiated from outside.
   */
  private ServerCallsTrackerViewModel_HiltModules() {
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
      return "ir.bratera.app.server_call_logging.core.vm.ServerCallsTrackerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.server_call_logging.core.vm.ServerCallsTrackerViewModel")
    public abstract ViewModel binds(ServerCallsTrackerViewModel vm);
  }
}
