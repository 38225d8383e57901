/*
 * Registers LogoutConfirmBottomSheetViewModel with Hilt's view-model lookup in two parts.
 * KeyModule adds the class's full name to a string set in the activity-retained component.
 * BindsModule maps the same string to the view model in the view-model component. Both key strings
 * must stay identical to each other and to the class's full name.
 */
package ir.bratera.app.logout;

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

@OriginatingElement(topLevelClass = LogoutConfirmBottomSheetViewModel.class)
public final class LogoutConfirmBottomSheetViewModel_HiltModules {
  /**
   * The constructor is private so this holder class is never instantiated; only its nested modules
   * are used.
   */
  private LogoutConfirmBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.logout.LogoutConfirmBottomSheetViewModel";
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.logout.LogoutConfirmBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LogoutConfirmBottomSheetViewModel vm);

    private BindsModule() {
    }
  }
}
