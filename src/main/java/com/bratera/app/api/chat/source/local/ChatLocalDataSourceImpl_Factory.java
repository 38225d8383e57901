/*
 * Builds ChatLocalDataSourceImpl objects for Dagger. get takes a ChatListDao from the stored
 * provider and passes it to newInstance, which calls the constructor. No scope is recorded and get
 * keeps no cache, so each call yields a new instance.
 */
package com.bratera.app.api.chat.source.local;

import com.bratera.app.common.database.chat.chatlist.dao.ChatListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatLocalDataSourceImpl_Factory implements Factory<ChatLocalDataSourceImpl> {
  private final Provider<ChatListDao> chatListDaoProvider;

  public ChatLocalDataSourceImpl_Factory(Provider<ChatListDao> chatListDaoProvider) {
    this.chatListDaoProvider = chatListDaoProvider;
  }

  @Override
  public ChatLocalDataSourceImpl get() {
    // The DAO is fetched on each call rather than when the factory is built, so it is resolved
    // only when an instance is requested.
    return newInstance(chatListDaoProvider.get());
  }

  public static ChatLocalDataSourceImpl_Factory create(
      Provider<ChatListDao> chatListDaoProvider) {
    return new ChatLocalDataSourceImpl_Factory(chatListDaoProvider);
  }

  public static ChatLocalDataSourceImpl newInstance(ChatListDao chatListDao) {
    return new ChatLocalDataSourceImpl(chatListDao);
  }
}
