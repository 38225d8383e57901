/*
 * Supplies Dagger with ChatListItemEntityToChatListItemModel mappers built around a Gson: the
 * factory stores a Gson provider, and each get() asks it for a Gson and passes that to the
 * mapper's constructor through newInstance().
 */
package com.bratera.app.feature.chat.chat_list.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListItemEntityToChatListItemModel_Factory implements Factory<ChatListItemEntityToChatListItemModel> {
  private final Provider<Gson> gsonProvider;

  public ChatListItemEntityToChatListItemModel_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatListItemEntityToChatListItemModel get() {
    // The provider is queried on every call, so whether mappers share one Gson depends on how the
    // Gson binding is scoped.
    return newInstance(gsonProvider.get());
  }

  public static ChatListItemEntityToChatListItemModel_Factory create(Provider<Gson> gsonProvider) {
    return new ChatListItemEntityToChatListItemModel_Factory(gsonProvider);
  }

  public static ChatListItemEntityToChatListItemModel newInstance(Gson gson) {
    return new ChatListItemEntityToChatListItemModel(gson);
  }
}
