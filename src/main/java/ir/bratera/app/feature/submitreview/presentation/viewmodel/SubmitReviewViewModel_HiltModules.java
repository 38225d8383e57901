/*
 * Registers SubmitReviewViewModel with Hilt through two modules keyed by the same fully qualified
 * class name: one adds the name to a key set in the activity-retained component, the other binds
 * the view model into a string-keyed ViewModel map in the view model component.
 */
package ir.bratera.app.feature.submitreview.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = SubmitReviewViewModel.class
)
public final class SubmitReviewViewModel_HiltModules {
  private SubmitReviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key set and the map disagree
      // for this view model.
      return "ir.bratera.app.feature.submitreview.presentation.viewmodel.SubmitReviewViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.feature.submitreview.presentation.viewmodel.SubmitReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubmitReviewViewModel vm);
  }
}
