/*
 * Registers JoinChannelBottomSheetViewModel with Hilt's view model lookup in two parts. KeyModule
 * adds its fully qualified name to the key set in the activity-retained component. BindsModule
 * maps the same name to the view model in the view model component. The two strings must match, or
 * the key has no binding to find.
 */
package ir.bratera.app.conversation;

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
    topLevelClass = JoinChannelBottomSheetViewModel.class
)
public final class JoinChannelBottomSheetViewModel_HiltModules {
  /**
   * Only a container for the nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private JoinChannelBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {return "ir.bratera.app.conversation.JoinChannelBottomSheetViewModel";}
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("ir.bratera.app.conversation.JoinChannelBottomSheetViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(JoinChannelBottomSheetViewModel vm);
  }
}
