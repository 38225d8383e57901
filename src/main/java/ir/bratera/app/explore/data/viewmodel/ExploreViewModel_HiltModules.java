/*
 * Registers ExploreViewModel with Hilt's view-model lookup in two halves. KeyModule adds the class
 * name string to the key set held in the activity-retained component. BindsModule maps that same
 * string to an ExploreViewModel instance in the view-model component. The two strings must match
 * exactly, or the key would find no binding.
 */
package ir.bratera.app.explore.data.viewmodel;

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
    topLevelClass = ExploreViewModel.class
)
public final class ExploreViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only the nested modules are
   * used.
   */
  private ExploreViewModel_HiltModules() {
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
      return "ir.bratera.app.explore.data.viewmodel.ExploreViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.explore.data.viewmodel.ExploreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExploreViewModel vm);
  }
}
