/*
 * Registers SplashActivityViewModel with Hilt's view model lookup. BindsModule, installed in the
 * view model component, puts the model into a map keyed by its fully qualified class name.
 * KeyModule, installed in the activity-retained component, adds that same name to the key set. The
 * two strings must match exactly, or the model cannot be found under its key.
 */
package ir.bratera.app.splash;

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
    topLevelClass = SplashActivityViewModel.class
)
public final class SplashActivityViewModel_HiltModules {
  private SplashActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete model as a ViewModel under a string key. The map value is whatever the
     * graph supplies for SplashActivityViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.splash.SplashActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashActivityViewModel vm);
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
      // Must equal the StringKey on binds above, character for character.
      return "ir.bratera.app.splash.SplashActivityViewModel";
    }
  }
}
