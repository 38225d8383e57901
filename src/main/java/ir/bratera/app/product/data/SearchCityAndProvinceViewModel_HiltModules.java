/*
 * Registers SearchCityAndProvinceViewModel for Hilt's view model lookup under its fully qualified
 * class name. BindsModule, in ViewModelComponent, adds the view model to the string-keyed
 * ViewModel map. KeyModule, in ActivityRetainedComponent, adds the same string to the key set. The
 * map entry and the set entry are matched by this string, so both literals must stay identical.
 */
package ir.bratera.app.product.data;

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
    topLevelClass = SearchCityAndProvinceViewModel.class
)
public final class SearchCityAndProvinceViewModel_HiltModules  {
  private SearchCityAndProvinceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.product.data.SearchCityAndProvinceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchCityAndProvinceViewModel vm);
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
      return "ir.bratera.app.product.data.SearchCityAndProvinceViewModel";
    }
  }
}
