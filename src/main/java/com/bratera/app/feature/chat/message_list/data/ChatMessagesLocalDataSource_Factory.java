/*
 * Builds ChatMessagesLocalDataSource from two database DAOs. get() resolves the ChatMessageDao
 * provider and then the PendingSeenMessagesDao provider, and newInstance passes both to the
 * constructor in that order. The factory keeps no instance, so each lookup yields a new data
 * source over whatever DAOs the providers return.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.common.database.chat.message.dao.ChatMessageDao;
import com.bratera.app.common.database.chat.message.dao.PendingSeenMessagesDao;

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
public final class ChatMessagesLocalDataSource_Factory implements Factory<ChatMessagesLocalDataSource> {
  private final Provider<ChatMessageDao> chatMessageDaoProvider;

  private final Provider<PendingSeenMessagesDao> pendingSeenMessagesDaoProvider;

  public ChatMessagesLocalDataSource_Factory(Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<PendingSeenMessagesDao> pendingSeenMessagesDaoProvider) {
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.pendingSeenMessagesDaoProvider = pendingSeenMessagesDaoProvider;
  }

  @Override
  public ChatMessagesLocalDataSource get() {
    // Java evaluates arguments left to right, so if the ChatMessageDao provider throws, the
    // PendingSeenMessagesDao provider is never asked.
    return newInstance(chatMessageDaoProvider.get(), pendingSeenMessagesDaoProvider.get());
  }

  public static ChatMessagesLocalDataSource_Factory create(
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<PendingSeenMessagesDao> pendingSeenMessagesDaoProvider) {
    return new ChatMessagesLocalDataSource_Factory(chatMessageDaoProvider, pendingSeenMessagesDaoProvider);
  }

  // Builds the data source directly from DAOs already in hand, skipping providers. Its argument
  // order matches the constructor's.
  public static ChatMessagesLocalDataSource newInstance(ChatMessageDao chatMessageDao,
      PendingSeenMessagesDao pendingSeenMessagesDao) {
    return new ChatMessagesLocalDataSource(chatMessageDao, pendingSeenMessagesDao);
  }
}
