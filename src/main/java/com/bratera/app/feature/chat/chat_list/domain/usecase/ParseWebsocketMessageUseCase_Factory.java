package com.bratera.app.feature.chat.chat_list.domain.usecase;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. The Gson instance comes from the Gson binding, so parsing settings such as registered
 * adapters are defined there and not in this use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParseWebsocketMessageUseCase_Factory implements Factory<ParseWebsocketMessageUseCase> {
  private final Provider<Gson> gsonProvider;

  public ParseWebsocketMessageUseCase_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ParseWebsocketMessageUseCase get() {
    return newInstance(gsonProvider.get());
  }

  public static ParseWebsocketMessageUseCase_Factory create(Provider<Gson> gsonProvider) {
    return new ParseWebsocketMessageUseCase_Factory(gsonProvider);
  }

  public static ParseWebsocketMessageUseCase newInstance(Gson gson) {
    return new ParseWebsocketMessageUseCase(gson);
  }
}
