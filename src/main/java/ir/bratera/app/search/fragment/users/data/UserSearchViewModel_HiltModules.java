/*
 * Registers UserSearchViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps that same string
 * to the view model in the view-model component. Both strings must be identical for the lookup to
 * succeed.
 */
package ir.bratera.app.search.fragment.users.data;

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
        topLevelClass = UserSearchViewModel.class
)
public final class UserSearchViewModel_HiltModules {
  private UserSearchViewModel_HiltModules() {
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
      return "ir.bratera.app.search.fragment.users.data.UserSearchViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of providing, so the view model is created by its own factory and only exposed
     * as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.search.fragment.users.data.UserSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserSearchViewModel vm);
  }
}
