/*
 * Supplies, as a non-null String, the key that Hilt records in its view-model key set for
 * ChatMessagesViewModel, taken from ChatMessagesViewModel_HiltModules.KeyModule.provide.
 */
package com.bratera.app.feature.chat.message_list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when KeyModule.provide returns null, so
   * get and provide never return null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatMessagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first getInstance call. This gives one shared,
   * stateless factory instance without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
