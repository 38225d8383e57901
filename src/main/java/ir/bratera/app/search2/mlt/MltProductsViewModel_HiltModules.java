/*
 * Makes MltProductsViewModel known to Hilt's view-model lookup. KeyModule, installed in the
 * activity-retained component, adds the class's fully qualified name to the key set. BindsModule,
 * in the view-model component, binds the view model as a ViewModel in a map under that same
 * string. The two strings are written separately and have to stay identical so the key and the map
 * entry match.
 */
package ir.bratera.app.search2.mlt;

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
    topLevelClass = MltProductsViewModel.class
)
public final class MltProductsViewModel_HiltModules {
  private MltProductsViewModel_HiltModules() {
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
      return "ir.bratera.app.search2.mlt.MltProductsViewModel";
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
    @StringKey("ir.bratera.app.search2.mlt.MltProductsViewModel")
    public abstract ViewModel binds(MltProductsViewModel vm);
  }
}
