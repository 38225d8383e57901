/*
 * Registers DiscoverySimilarViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the class's fully qualified name. KeyModule adds that name to the key set in the
 * activity-retained component, and BindsModule maps the same name to the view model in the view
 * model component. The two strings must match exactly for a key to find its binding.
 */
package ir.bratera.app.discoverysimilar.persentation.viewmodel;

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
    topLevelClass = DiscoverySimilarViewModel.class
)
public final class DiscoverySimilarViewModel_HiltModules {
  private DiscoverySimilarViewModel_HiltModules() {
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
      // Must stay identical to the StringKey on BindsModule.binds, or the key and the binding no
      // longer pair up.
      return "ir.bratera.app.discoverysimilar.persentation.viewmodel.DiscoverySimilarViewModel";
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
    @StringKey("ir.bratera.app.discoverysimilar.persentation.viewmodel.DiscoverySimilarViewModel")
    public abstract ViewModel binds(DiscoverySimilarViewModel vm);
  }
}
