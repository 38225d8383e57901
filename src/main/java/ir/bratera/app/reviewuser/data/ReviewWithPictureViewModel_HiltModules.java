/*
 * Registers ReviewWithPictureViewModel with Hilt's view model lookup under one string key, its
 * fully qualified class name, using two modules. KeyModule adds that key to the key set in the
 * activity-retained component. BindsModule maps the same key to the view model in the view model
 * component, so if one string literal changes, the other must change to match.
 */
package ir.bratera.app.reviewuser.data;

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
    topLevelClass = ReviewWithPictureViewModel.class
)
public final class ReviewWithPictureViewModel_HiltModules {
  private ReviewWithPictureViewModel_HiltModules() {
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
      return "ir.bratera.app.reviewuser.data.ReviewWithPictureViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.reviewuser.data.ReviewWithPictureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewWithPictureViewModel vm);
  }
}
