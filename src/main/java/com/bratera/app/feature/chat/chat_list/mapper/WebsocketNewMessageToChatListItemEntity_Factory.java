/*
 * Supplies Dagger with WebsocketNewMessageToChatListItemEntity mappers that depend on Gson: the
 * constructor keeps a Gson provider, get() pulls a Gson from it and hands it to newInstance(),
 * which calls the mapper's constructor.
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
public final class WebsocketNewMessageToChatListItemEntity_Factory implements Factory<WebsocketNewMessageToChatListItemEntity> {
  private final Provider<Gson> gsonProvider;

  public WebsocketNewMessageToChatListItemEntity_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebsocketNewMessageToChatListItemEntity get() {
    return newInstance(gsonProvider.get());
  }

  // Makes a new factory per call, unlike the dependency-free factories that share one instance,
  // because each one is tied to its own provider.
  public static WebsocketNewMessageToChatListItemEntity_Factory create(
      Provider<Gson> gsonProvider) {
    return new WebsocketNewMessageToChatListItemEntity_Factory(gsonProvider);
  }

  public static WebsocketNewMessageToChatListItemEntity newInstance(Gson gson) {
    return new WebsocketNewMessageToChatListItemEntity(gson);
  }
}
