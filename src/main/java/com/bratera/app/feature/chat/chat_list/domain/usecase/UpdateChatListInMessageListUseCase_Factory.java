package com.bratera.app.feature.chat.chat_list.domain.usecase;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so a new UpdateChatListInMessageListUseCase is built per injection. Whether the
 * wrapped ChatRepository is shared is decided solely by the repository's binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateChatListInMessageListUseCase_Factory implements Factory<UpdateChatListInMessageListUseCase> {
  private final Provider<ChatRepository> chatListRepositoryProvider;

  public UpdateChatListInMessageListUseCase_Factory(
      Provider<ChatRepository> chatListRepositoryProvider) {
    this.chatListRepositoryProvider = chatListRepositoryProvider;
  }

  @Override
  public UpdateChatListInMessageListUseCase get() {
    // The repository provider is queried on every call, never cached by this factory.
    return newInstance(chatListRepositoryProvider.get());
  }

  public static UpdateChatListInMessageListUseCase_Factory create(
      Provider<ChatRepository> chatListRepositoryProvider) {
    return new UpdateChatListInMessageListUseCase_Factory(chatListRepositoryProvider);
  }

  public static UpdateChatListInMessageListUseCase newInstance(ChatRepository chatListRepository) {
    return new UpdateChatListInMessageListUseCase(chatListRepository);
  }
}
