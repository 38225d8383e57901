/*
 * Builds ChatPreferencesImpl objects for Dagger. get() pulls a Context and a Gson from the two
 * providers and passes them to newInstance, which calls the constructor. Nothing is cached here,
 * so each get() call yields a new object.
 */
package com.bratera.app.feature.chat.chat_list.data.preference;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChatPreferencesImpl_Factory implements Factory<ChatPreferencesImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ChatPreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatPreferencesImpl get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static ChatPreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ChatPreferencesImpl_Factory(contextProvider, gsonProvider);
  }

  public static ChatPreferencesImpl newInstance(Context context, Gson gson) {
    return new ChatPreferencesImpl(context, gson);
  }
}
