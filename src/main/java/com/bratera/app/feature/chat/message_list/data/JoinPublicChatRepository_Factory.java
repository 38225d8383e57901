/*
 * Supplies JoinPublicChatRepository. get() resolves a ChatApiDataSource and passes it to the
 * constructor, with no caching, so each lookup returns a new repository.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.chat.source.remote.ChatApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinPublicChatRepository_Factory implements Factory<JoinPublicChatRepository> {
  // The same ChatApiDataSource type also feeds the apps, quick message and stickers cache
  // repositories. Whether they all share one instance depends on how this provider is scoped.
  private final Provider<ChatApiDataSource> chatApiDataSourceProvider;

  public JoinPublicChatRepository_Factory(
      Provider<ChatApiDataSource> chatApiDataSourceProvider) {
    this.chatApiDataSourceProvider = chatApiDataSourceProvider;
  }

  @Override
  public JoinPublicChatRepository get() {
    return newInstance(chatApiDataSourceProvider.get());
  }

  public static JoinPublicChatRepository_Factory create(
      Provider<ChatApiDataSource> chatApiDataSourceProvider) {
    return new JoinPublicChatRepository_Factory(chatApiDataSourceProvider);
  }

  // Direct construction path for callers that already have a data source and need no provider.
  public static JoinPublicChatRepository newInstance(ChatApiDataSource chatApiDataSource) {
    return new JoinPublicChatRepository(chatApiDataSource);
  }
}
