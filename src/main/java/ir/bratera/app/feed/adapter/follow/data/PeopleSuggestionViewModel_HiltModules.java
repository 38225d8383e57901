/*
 * Registers PeopleSuggestionViewModel with Hilt in two halves. KeyModule adds the class name to
 * the set of view-model keys in the activity-retained component. BindsModule puts the view model
 * into the view-model map under the same string in the view-model component.
 */
package ir.bratera.app.feed.adapter.follow.data;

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
    topLevelClass = PeopleSuggestionViewModel.class
)
public final class PeopleSuggestionViewModel_HiltModules {
  private PeopleSuggestionViewModel_HiltModules() {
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
      return "ir.bratera.app.feed.adapter.follow.data.PeopleSuggestionViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, or a lookup by that key cannot
     * find this binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.feed.adapter.follow.data.PeopleSuggestionViewModel")
    public abstract ViewModel binds(PeopleSuggestionViewModel vm);
  }
}
