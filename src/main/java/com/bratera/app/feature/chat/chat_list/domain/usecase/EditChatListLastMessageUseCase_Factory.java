package com.bratera.app.feature.chat.chat_list.domain.usecase;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() returns a new EditChatListLastMessageUseCase. Only the ChatRepository
 * binding decides whether the repository behind it is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditChatListLastMessageUseCase_Factory implements Factory<EditChatListLastMessageUseCase> {
  private final Provider<ChatRepository> chatListRepositoryProvider;

  public EditChatListLastMessageUseCase_Factory(
      Provider<ChatRepository> chatListRepositoryProvider) {
    this.chatListRepositoryProvider = chatListRepositoryProvider;
  }

  @Override
  public EditChatListLastMessageUseCase get() {
    // The repository is looked up on each call rather than once, so its lifetime follows its own
    // binding.
    return newInstance(chatListRepositoryProvider.get());
  }

  public static EditChatListLastMessageUseCase_Factory create(
      Provider<ChatRepository> chatListRepositoryProvider) {
    return new EditChatListLastMessageUseCase_Factory(chatListRepositoryProvider);
  }

  public static EditChatListLastMessageUseCase newInstance(ChatRepository chatRepository) {
    return new EditChatListLastMessageUseCase(chatRepository);
  }
}
