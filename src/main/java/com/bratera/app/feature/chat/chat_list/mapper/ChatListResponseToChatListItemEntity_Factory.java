/*
 * Supplies Dagger with ChatListResponseToChatListItemEntity mappers, each constructed with a Gson
 * taken from the stored provider at the moment get() runs.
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
public final class ChatListResponseToChatListItemEntity_Factory implements Factory<ChatListResponseToChatListItemEntity> {
  // A provider is kept rather than a Gson so that the Gson is resolved on each get(), not when the
  // factory is made.
  private final Provider<Gson> gsonProvider;

  public ChatListResponseToChatListItemEntity_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatListResponseToChatListItemEntity get() {
    return newInstance(gsonProvider.get());
  }

  public static ChatListResponseToChatListItemEntity_Factory create(Provider<Gson> gsonProvider) {
    return new ChatListResponseToChatListItemEntity_Factory(gsonProvider);
  }

  // Static entry point that builds a mapper from a Gson directly, without going through a
  // provider.
  public static ChatListResponseToChatListItemEntity newInstance(Gson gson) {
    return new ChatListResponseToChatListItemEntity(gson);
  }
}
