/*
 * Obtains GetOrCreateChatUseCase from the UseCaseProvider module on demand. The module and the
 * repository provider are fixed at construction. Each get() resolves a ChatRepository and routes
 * it through the static provideGetOrCreateChatUseCase, which calls the module and guards against
 * null.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetOrCreateChatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideGetOrCreateChatUseCaseFactory implements Factory<GetOrCreateChatUseCase> {
  /**
   * This module's provideGetOrCreateChatUseCase method does the actual construction; the factory
   * adds no logic of its own.
   */
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideGetOrCreateChatUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GetOrCreateChatUseCase get() {
    return provideGetOrCreateChatUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideGetOrCreateChatUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideGetOrCreateChatUseCaseFactory(module, chatRepositoryProvider);
  }

  public static GetOrCreateChatUseCase provideGetOrCreateChatUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    // Returns the module's value unchanged, or throws NullPointerException when that value is
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrCreateChatUseCase(chatRepository));
  }
}
