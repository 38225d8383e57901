/*
 * Supplies the String key that registers the chat list view model in Hilt's view model key set,
 * reading it from KeyModule.provide() and rejecting null. A single stateless factory instance,
 * held in InstanceHolder, serves every request.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList;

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
    "KotlinInternalInJava"
})
public final class ChatListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Preconditions.checkNotNullFromProvides throws a NullPointerException if provide() returns
  // null, so a null key fails here and never reaches the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance only when InstanceHolder is first used, which is on the first
     * create() call.
     */
    private static final ChatListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ChatListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
