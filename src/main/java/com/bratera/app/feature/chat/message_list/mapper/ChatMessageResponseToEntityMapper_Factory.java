/*
 * Creates ChatMessageResponseToEntityMapper objects for Dagger from a single Gson provider. get
 * resolves the provider and forwards the result to newInstance, which constructs the mapper.
 */
package com.bratera.app.feature.chat.message_list.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMessageResponseToEntityMapper_Factory implements Factory<ChatMessageResponseToEntityMapper> {
  private final Provider<Gson> gsonProvider;

  public ChatMessageResponseToEntityMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatMessageResponseToEntityMapper get() {
    // A new mapper is built on every get call and nothing is cached here; any sharing comes from
    // how the Gson provider is scoped.
    return newInstance(gsonProvider.get());
  }

  public static ChatMessageResponseToEntityMapper_Factory create(Provider<Gson> gsonProvider) {
    return new ChatMessageResponseToEntityMapper_Factory(gsonProvider);
  }

  public static ChatMessageResponseToEntityMapper newInstance(Gson gson) {
    return new ChatMessageResponseToEntityMapper(gson);
  }
}
