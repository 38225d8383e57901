/*
 * Supplies BlockChatUseCase to Dagger by delegating to the UseCaseProvider module. get() fetches a
 * ChatRepository from its provider and passes it, with the module, to the static
 * provideBlockChatUseCase, which calls the module method and rejects a null result.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.BlockChatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is only recorded here. This factory caches nothing, so any reuse of the built
 * use case is up to the component.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideBlockChatUseCaseFactory implements Factory<BlockChatUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideBlockChatUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public BlockChatUseCase get() {
    return provideBlockChatUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideBlockChatUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideBlockChatUseCaseFactory(module, chatRepositoryProvider);
  }

  public static BlockChatUseCase provideBlockChatUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockChatUseCase(chatRepository));
  }
}
