package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.UnBlockChatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope lets the component cache the returned use case but does not promise a single
 * shared instance, so callers must not rely on identity between injections.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideUnBlockChatUseCaseFactory implements Factory<UnBlockChatUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideUnBlockChatUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public UnBlockChatUseCase get() {
    return provideUnBlockChatUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideUnBlockChatUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideUnBlockChatUseCaseFactory(module, chatRepositoryProvider);
  }

  public static UnBlockChatUseCase provideUnBlockChatUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    // A null from the module method fails here with an exception, at injection time, instead of
    // surfacing later inside a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUnBlockChatUseCase(chatRepository));
  }
}
