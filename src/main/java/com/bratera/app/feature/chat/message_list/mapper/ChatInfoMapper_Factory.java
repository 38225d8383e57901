/*
 * Supplies ChatInfoMapper instances to Dagger from a StringUtils provider and a Gson provider.
 * create stores the providers, get resolves both on every call and hands them to newInstance,
 * which calls the mapper constructor directly.
 */
package com.bratera.app.feature.chat.message_list.mapper;

import com.bratera.app.common.features.old.utils.StringUtils;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatInfoMapper_Factory implements Factory<ChatInfoMapper> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public ChatInfoMapper_Factory(Provider<StringUtils> stringUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatInfoMapper get() {
    // Providers are read in constructor-argument order, string utilities first and Gson second,
    // and a new mapper comes back each time.
    return newInstance(stringUtilsProvider.get(), gsonProvider.get());
  }

  public static ChatInfoMapper_Factory create(Provider<StringUtils> stringUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new ChatInfoMapper_Factory(stringUtilsProvider, gsonProvider);
  }

  public static ChatInfoMapper newInstance(StringUtils stringUtils, Gson gson) {
    return new ChatInfoMapper(stringUtils, gson);
  }
}
