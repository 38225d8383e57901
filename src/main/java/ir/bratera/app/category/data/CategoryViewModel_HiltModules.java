/*
 * Performs the same Hilt registration for the CategoryViewModel in the data package: BindsModule
 * places it in the ViewModel map and KeyModule adds its key to the key set. Its key string names
 * this package, so it stays distinct from the key used for the compose view model with the same
 * simple name.
 */
package ir.bratera.app.category.data;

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
    topLevelClass = CategoryViewModel.class
)
public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.category.data.CategoryViewModel")
    public abstract ViewModel binds(CategoryViewModel vm);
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
      // Must equal the StringKey on BindsModule.binds; otherwise the key set and the binding map
      // fall out of step.
      return "ir.bratera.app.category.data.CategoryViewModel";
    }
  }
}
