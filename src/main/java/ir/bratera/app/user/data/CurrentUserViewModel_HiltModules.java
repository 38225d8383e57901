/*
 * Registers CurrentUserViewModel with Hilt's view model lookup, using its fully qualified class
 * name as the key. BindsModule, installed in ViewModelComponent, maps that key to the view model
 * in the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds the same key to
 * the key set. The two string literals must stay identical.
 */
package ir.bratera.app.user.data;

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
    topLevelClass = CurrentUserViewModel.class
)
public final class CurrentUserViewModel_HiltModules {
  private CurrentUserViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.user.data.CurrentUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CurrentUserViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds above.
      return "ir.bratera.app.user.data.CurrentUserViewModel";
    }
  }
}
