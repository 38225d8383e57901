/*
 * Registers ProblemViewModel with Hilt through two nested modules. Both use the fully qualified
 * class name as the shared link between them. BindsModule puts the view model into a string-keyed
 * ViewModel map in the view-model component. KeyModule adds the same name to a key set in the
 * activity-retained component.
 */
package ir.bratera.app.purchase.invoice.data;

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
    topLevelClass = ProblemViewModel.class
)
public final class ProblemViewModel_HiltModules {
  /**
   * The class only groups the nested modules and is not meant to be instantiated.
   */
  private ProblemViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string returned by KeyModule.provide, so that the map entry and
     * the key-set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.purchase.invoice.data.ProblemViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProblemViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the set marked HiltViewModelMap.KeySet. Changing it without
     * changing the StringKey above would make the two registrations disagree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.purchase.invoice.data.ProblemViewModel";
    }
  }
}
