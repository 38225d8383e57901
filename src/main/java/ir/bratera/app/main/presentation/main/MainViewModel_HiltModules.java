/*
 * Registers MainViewModel with Hilt's view-model factory in two parts. BindsModule, installed per
 * view model, adds the instance to a map under the class's fully qualified name. KeyModule,
 * installed in the activity-retained component, adds that same name to a set of known keys.
 */
package ir.bratera.app.main.presentation.main;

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

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private MainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model into a map in
     * {@link dagger.hilt.android.internal.lifecycle.HiltViewModelFactory}.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.main.presentation.main.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides the keys that will be used by {@link dagger.hilt.android.internal.lifecycle.HiltViewModelFactory}.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on BindsModule.binds, since both name the
      // same view model to the factory.
      return "ir.bratera.app.main.presentation.main.MainViewModel";
    }
  }
}
