/*
 * Registers ChatListContainerViewModel with Hilt's view-model support through two modules.
 * BindsModule puts the concrete class into a string-keyed ViewModel map in the view-model
 * component. KeyModule adds the same string to a key set in the activity-retained component. Both
 * use the class's full name, so the two strings must match each other and the class's real name.
 */
package ir.bratera.app.conversation.chat_list;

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
    topLevelClass = ChatListContainerViewModel.class
)
public final class ChatListContainerViewModel_HiltModules {
  /**
   * Private so this holder is never instantiated; it only groups the nested modules.
   */
  private ChatListContainerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.app.conversation.chat_list.ChatListContainerViewModel")
    public abstract ViewModel binds(ChatListContainerViewModel vm);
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
      return "ir.bratera.app.conversation.chat_list.ChatListContainerViewModel";
    }
  }
}
