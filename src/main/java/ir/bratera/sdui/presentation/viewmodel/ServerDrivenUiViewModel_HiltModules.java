/*
 * Registers ServerDrivenUiViewModel with Hilt's ViewModel lookup in two parts. KeyModule adds the
 * class name to the key set in the activity-retained component, and BindsModule maps the same
 * string to the ViewModel in the ViewModel component. Both strings equal the class's fully
 * qualified name, which lookup depends on.
 */
package ir.bratera.sdui.presentation.viewmodel;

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
    topLevelClass = ServerDrivenUiViewModel.class
)
public final class ServerDrivenUiViewModel_HiltModules {
  private ServerDrivenUiViewModel_HiltModules() {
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
      return "ir.bratera.sdui.presentation.viewmodel.ServerDrivenUiViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string from KeyModule.provide; changing one without the
     * other breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.sdui.presentation.viewmodel.ServerDrivenUiViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServerDrivenUiViewModel vm);
  }
}
