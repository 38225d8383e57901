package com.bratera.app.feature.chat.chat_list.domain.usecase;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every injection receives a new UpdateMessageSeenUseCase. The ChatRepository behind
 * it is shared only if its binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMessageSeenUseCase_Factory implements Factory<UpdateMessageSeenUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public UpdateMessageSeenUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public UpdateMessageSeenUseCase get() {
    // Looked up on each get(), never stored in this factory.
    return newInstance(chatRepositoryProvider.get());
  }

  public static UpdateMessageSeenUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UpdateMessageSeenUseCase_Factory(chatRepositoryProvider);
  }

  public static UpdateMessageSeenUseCase newInstance(ChatRepository chatRepository) {
    return new UpdateMessageSeenUseCase(chatRepository);
  }
}
