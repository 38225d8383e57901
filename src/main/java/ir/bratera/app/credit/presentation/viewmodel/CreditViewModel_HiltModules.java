/*
 * Registers CreditViewModel with Hilt's view model lookup. KeyModule adds the class's full name to
 * the key set in the activity-retained component. BindsModule puts the instance into a
 * string-keyed view model map in the view model component. Both modules use the same name string,
 * so the key and the map entry line up.
 */
package ir.bratera.app.credit.presentation.viewmodel;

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
    topLevelClass = CreditViewModel.class
)
public final class CreditViewModel_HiltModules {
  private CreditViewModel_HiltModules() {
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
      // Must equal the StringKey on BindsModule.binds character for character, or the key set and
      // the map would not match.
      return "ir.bratera.app.credit.presentation.viewmodel.CreditViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.credit.presentation.viewmodel.CreditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditViewModel vm);
  }
}
