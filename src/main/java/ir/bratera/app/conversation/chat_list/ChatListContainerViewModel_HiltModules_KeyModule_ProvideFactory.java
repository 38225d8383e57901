/*
 * Supplies the view-model key string from KeyModule.provide as an injectable String qualified by
 * HiltViewModelMap.KeySet. The factory has no state, so create always returns the one instance
 * held by InstanceHolder, and each get call just re-reads the constant.
 */
package ir.bratera.app.conversation.chat_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ChatListContainerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChatListContainerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
