package com.bratera.app.feature.chat.chat_list.domain.usecase;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() constructs a new UpdateChatListAfterRemoveMessageUseCase and nothing
 * carries over between injections. Only the ChatRepository binding can be shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateChatListAfterRemoveMessageUseCase_Factory implements Factory<UpdateChatListAfterRemoveMessageUseCase> {
  private final Provider<ChatRepository> chatListRepositoryProvider;

  public UpdateChatListAfterRemoveMessageUseCase_Factory(
      Provider<ChatRepository> chatListRepositoryProvider) {
    this.chatListRepositoryProvider = chatListRepositoryProvider;
  }

  @Override
  public UpdateChatListAfterRemoveMessageUseCase get() {
    // The repository is resolved at call time, so it follows the lifetime of its own binding.
    return newInstance(chatListRepositoryProvider.get());
  }

  public static UpdateChatListAfterRemoveMessageUseCase_Factory create(
      Provider<ChatRepository> chatListRepositoryProvider) {
    return new UpdateChatListAfterRemoveMessageUseCase_Factory(chatListRepositoryProvider);
  }

  public static UpdateChatListAfterRemoveMessageUseCase newInstance(
      ChatRepository chatListRepository) {
    return new UpdateChatListAfterRemoveMessageUseCase(chatListRepository);
  }
}
