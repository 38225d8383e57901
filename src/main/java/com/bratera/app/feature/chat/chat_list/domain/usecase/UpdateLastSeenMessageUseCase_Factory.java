package com.bratera.app.feature.chat.chat_list.domain.usecase;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() creates a fresh UpdateLastSeenMessageUseCase. Any state shared across
 * injections can live only in the ChatRepository provided.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLastSeenMessageUseCase_Factory implements Factory<UpdateLastSeenMessageUseCase> {
  private final Provider<ChatRepository> chatListRepositoryProvider;

  public UpdateLastSeenMessageUseCase_Factory(Provider<ChatRepository> chatListRepositoryProvider) {
    this.chatListRepositoryProvider = chatListRepositoryProvider;
  }

  @Override
  public UpdateLastSeenMessageUseCase get() {
    // The provider is read per call, so the repository's own scope governs reuse.
    return newInstance(chatListRepositoryProvider.get());
  }

  public static UpdateLastSeenMessageUseCase_Factory create(
      Provider<ChatRepository> chatListRepositoryProvider) {
    return new UpdateLastSeenMessageUseCase_Factory(chatListRepositoryProvider);
  }

  public static UpdateLastSeenMessageUseCase newInstance(ChatRepository chatListRepository) {
    return new UpdateLastSeenMessageUseCase(chatListRepository);
  }
}
