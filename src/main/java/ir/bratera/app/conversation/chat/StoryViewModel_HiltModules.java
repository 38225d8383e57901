/*
 * Registers StoryViewModel with Hilt in two parts. KeyModule adds the class's fully qualified name
 * to the set of view-model keys in the activity-retained component. BindsModule maps that same
 * string to a StoryViewModel, bound as ViewModel, in the view-model component. The set entry and
 * the map key must stay identical to the class name.
 */
package ir.bratera.app.conversation.chat;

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

/**
 * A Dagger module to inject the ViewModel through Hilt.
 */
@OriginatingElement(
    topLevelClass = StoryViewModel.class
)
public final class StoryViewModel_HiltModules {
  private StoryViewModel_HiltModules() {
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
      // This must equal the StringKey on BindsModule.binds below.
      return "ir.bratera.app.conversation.chat.StoryViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.conversation.chat.StoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoryViewModel vm);
  }
}
