/*
 * Supplies RemoveLocalChatUseCase to Dagger by delegating to the UseCaseProvider module. The
 * stored module and ChatRepository provider are final and set once. get() combines them by
 * fetching a repository and calling provideRemoveLocalChatUseCase, which null-checks the module's
 * answer.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveLocalChatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable is noted as scope metadata; nothing in this class stores the use case between calls.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideRemoveLocalChatUseCaseFactory implements Factory<RemoveLocalChatUseCase> {
  private final UseCaseProvider module;

  /**
   * Consulted on every get(), so the repository's lifetime follows that provider's binding.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideRemoveLocalChatUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public RemoveLocalChatUseCase get() {
    return provideRemoveLocalChatUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideRemoveLocalChatUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideRemoveLocalChatUseCaseFactory(module, chatRepositoryProvider);
  }

  /**
   * Follows the same route as get(), but takes an already resolved repository instead of looking
   * one up.
   */
  public static RemoveLocalChatUseCase provideRemoveLocalChatUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveLocalChatUseCase(chatRepository));
  }
}
