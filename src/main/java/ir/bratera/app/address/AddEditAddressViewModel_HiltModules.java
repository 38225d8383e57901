/*
 * Registers AddEditAddressViewModel with Hilt's view model lookup through a map-binding module and
 * a key-set module that share one string key.
 */
package ir.bratera.app.address;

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
    topLevelClass = AddEditAddressViewModel.class
)
public final class AddEditAddressViewModel_HiltModules {
  private AddEditAddressViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class name to the view model in the view model component; the instance passed in
     * comes from AddEditAddressViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.address.AddEditAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditAddressViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same name into the activity-retained key set. Changing either string without the
     * other leaves the two modules out of step.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.app.address.AddEditAddressViewModel";
    }
  }
}
