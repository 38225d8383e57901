/*
 * Registers SearchViewModel with Hilt's view-model lookup through two modules keyed by the class's
 * full name. BindsModule, in the view-model component, maps that key to the instance. KeyModule,
 * in the activity-retained component, adds the key to a key set.
 */
package ir.bratera.app.search.data;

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
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.search.data.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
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
      // This string must match the @StringKey on BindsModule.binds exactly, because the key set
      // and the map are joined by it.
      return "ir.bratera.app.search.data.SearchViewModel";    }
  }
}
