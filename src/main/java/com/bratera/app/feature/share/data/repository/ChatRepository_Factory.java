/*
 * Builds ChatRepository instances for Dagger: create wraps a ChatApiDataSource provider in a
 * factory, and each get() call takes a data source from that provider and passes it to
 * newInstance.
 */
package com.bratera.app.feature.share.data.repository;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatApiDataSource> chatApiDataSourceProvider;

  public ChatRepository_Factory(Provider<ChatApiDataSource> chatApiDataSourceProvider) {
    this.chatApiDataSourceProvider = chatApiDataSourceProvider;
  }

  @Override
  public ChatRepository get() {
    // The data source is fetched on every call, so the provider decides whether separate
    // repositories share one data source.
    return newInstance(chatApiDataSourceProvider.get());
  }

  public static ChatRepository_Factory create(
      Provider<ChatApiDataSource> chatApiDataSourceProvider) {
    return new ChatRepository_Factory(chatApiDataSourceProvider);
  }

  public static ChatRepository newInstance(ChatApiDataSource chatApiDataSource) {
    return new ChatRepository(chatApiDataSource);
  }
}
