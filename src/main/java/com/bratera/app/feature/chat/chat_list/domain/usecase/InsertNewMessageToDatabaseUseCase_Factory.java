package com.bratera.app.feature.chat.chat_list.domain.usecase;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.mapper.WebsocketNewMessageToChatListItemEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() yields a new use case that pairs the repository with the
 * websocket-message-to-entity mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsertNewMessageToDatabaseUseCase_Factory implements Factory<InsertNewMessageToDatabaseUseCase> {
  private final Provider<ChatRepository> chatListRepositoryProvider;

  /**
   * Kept as a provider, so the mapper's own binding decides whether one mapper is shared or a new
   * one is made per use case.
   */
  private final Provider<WebsocketNewMessageToChatListItemEntity> mapperProvider;

  public InsertNewMessageToDatabaseUseCase_Factory(
      Provider<ChatRepository> chatListRepositoryProvider,
      Provider<WebsocketNewMessageToChatListItemEntity> mapperProvider) {
    this.chatListRepositoryProvider = chatListRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InsertNewMessageToDatabaseUseCase get() {
    // Both providers are read on every call, and their results are passed in the constructor's
    // parameter order.
    return newInstance(chatListRepositoryProvider.get(), mapperProvider.get());
  }

  public static InsertNewMessageToDatabaseUseCase_Factory create(
      Provider<ChatRepository> chatListRepositoryProvider,
      Provider<WebsocketNewMessageToChatListItemEntity> mapperProvider) {
    return new InsertNewMessageToDatabaseUseCase_Factory(chatListRepositoryProvider, mapperProvider);
  }

  public static InsertNewMessageToDatabaseUseCase newInstance(ChatRepository chatListRepository,
      WebsocketNewMessageToChatListItemEntity mapper) {
    return new InsertNewMessageToDatabaseUseCase(chatListRepository, mapper);
  }
}
