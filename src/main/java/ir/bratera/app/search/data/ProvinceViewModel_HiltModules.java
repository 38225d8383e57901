/*
 * Registers ProvinceViewModel with Hilt's view-model lookup through two modules that share one
 * string key, the class's full name. BindsModule, in the view-model component, puts the instance
 * into a map under that key. KeyModule, in the activity-retained component, adds the same key to a
 * key set. The map entry and the key set are matched by this string, so both copies must stay
 * identical.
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
    topLevelClass = ProvinceViewModel.class
)
public final class ProvinceViewModel_HiltModules {
  private ProvinceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.search.data.ProvinceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProvinceViewModel vm);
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
      return "ir.bratera.app.search.data.ProvinceViewModel";    }
  }
}
