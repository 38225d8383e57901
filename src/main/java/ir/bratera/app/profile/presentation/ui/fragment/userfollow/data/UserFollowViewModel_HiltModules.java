/*
 * Registers UserFollowViewModel with Hilt's view model lookup through two modules. BindsModule, in
 * the view model component, puts the instance into a map of ViewModel keyed by the class's fully
 * qualified name. KeyModule, in the activity-retained component, adds that same name to the key
 * set Hilt consults.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.data;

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
    topLevelClass = UserFollowViewModel.class
)
public final class UserFollowViewModel_HiltModules {
  private UserFollowViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.profile.presentation.ui.fragment.userfollow.data.UserFollowViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserFollowViewModel vm);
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
      return "ir.bratera.app.profile.presentation.ui.fragment.userfollow.data.UserFollowViewModel";
    }
  }
}
