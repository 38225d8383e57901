/*
 * Registers VendorReviewViewModel with Hilt's view-model lookup through two modules. KeyModule,
 * installed in the activity-retained component, adds the class's full name to the key set, and
 * BindsModule, installed in the view-model component, binds the view model as a ViewModel into a
 * map under that same name. The two strings must match exactly for the view model to be found.
 */
package ir.bratera.app.vendordetails.ui.reviews.data;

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
    topLevelClass = VendorReviewViewModel.class
)
@SuppressWarnings("rawtypes")
public final class VendorReviewViewModel_HiltModules {
  private VendorReviewViewModel_HiltModules() {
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
      return "ir.bratera.app.vendordetails.ui.reviews.data.VendorReviewViewModel";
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
    @StringKey("ir.bratera.app.vendordetails.ui.reviews.data.VendorReviewViewModel")
    public abstract ViewModel binds(VendorReviewViewModel vm);
  }
}
