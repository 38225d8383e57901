/*
 * Registers DynamicFacetViewModel with Hilt's view-model support through two modules. KeyModule,
 * installed in the activity-retained component, adds the class's full name to the set of
 * view-model keys. BindsModule, in the view-model component, puts the instance into a map of
 * ViewModel under the same string. The two strings are written out separately and have to stay
 * equal so the key entry and the map entry refer to the same view model.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.viewmodel;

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
    topLevelClass = DynamicFacetViewModel.class
)
public final class DynamicFacetViewModel_HiltModules {
  private DynamicFacetViewModel_HiltModules() {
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
      return "ir.bratera.app.search2.dynamicfacet.presentation.viewmodel.DynamicFacetViewModel";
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
    @StringKey("ir.bratera.app.search2.dynamicfacet.presentation.viewmodel.DynamicFacetViewModel")
    public abstract ViewModel binds(DynamicFacetViewModel vm);
  }
}
