/*
 * Registers StoriesViewModel with Hilt's view-model lookup through two modules that share one
 * string key: KeyModule adds the class name to the key set in the activity-retained component, and
 * BindsModule puts the view model into the ViewModel map under the same string in the view-model
 * component.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.viewmodel;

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
    topLevelClass = StoriesViewModel.class
)
public final class StoriesViewModel_HiltModules {
  private StoriesViewModel_HiltModules() {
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
      // Must match the StringKey on binds character for character, or the name in the key set has
      // no matching map entry.
      return "ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoriesViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.vendordetails.ui.highlightstory.viewmodel.StoriesViewModel")
    public abstract ViewModel binds(StoriesViewModel vm);
  }
}
