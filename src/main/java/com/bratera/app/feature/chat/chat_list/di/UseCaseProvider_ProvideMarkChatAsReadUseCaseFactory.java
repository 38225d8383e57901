/*
 * Produces MarkChatAsReadUseCase for Dagger. The factory keeps the UseCaseProvider module and a
 * ChatRepository provider. get() resolves the repository and calls the static
 * provideMarkChatAsReadUseCase, which asks the module for the use case and throws if it is null.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.MarkChatAsReadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideMarkChatAsReadUseCaseFactory implements Factory<MarkChatAsReadUseCase> {
  /**
   * Shared by every get() call, so each use case is built by this same module instance.
   */
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideMarkChatAsReadUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public MarkChatAsReadUseCase get() {
    // Resolving the repository here rather than in the constructor defers the lookup until a use
    // case is actually needed.
    return provideMarkChatAsReadUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideMarkChatAsReadUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideMarkChatAsReadUseCaseFactory(module, chatRepositoryProvider);
  }

  public static MarkChatAsReadUseCase provideMarkChatAsReadUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkChatAsReadUseCase(chatRepository));
  }
}
