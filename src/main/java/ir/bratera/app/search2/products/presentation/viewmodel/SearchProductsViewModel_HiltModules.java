/*
 * Registers SearchProductsViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule, installed in ViewModelComponent, binds the view model into a map keyed by
 * that string. KeyModule, installed in ActivityRetainedComponent, adds the same string to the key
 * set. Both strings must match exactly for the view model to be resolved.
 */
package ir.bratera.app.search2.products.presentation.viewmodel;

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
    topLevelClass = SearchProductsViewModel.class
)
public final class SearchProductsViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private SearchProductsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, keyed by the class name below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.search2.products.presentation.viewmodel.SearchProductsViewModel")
    public abstract ViewModel binds(SearchProductsViewModel vm);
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
      // Must equal the StringKey used in BindsModule.
      return "ir.bratera.app.search2.products.presentation.viewmodel.SearchProductsViewModel";
    }
  }
}
