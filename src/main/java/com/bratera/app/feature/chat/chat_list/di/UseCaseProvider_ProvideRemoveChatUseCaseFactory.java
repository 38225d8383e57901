/*
 * Builds RemoveChatUseCase through the UseCaseProvider module. create wraps the module and a
 * ChatRepository provider. get() resolves a repository and delegates to the static
 * provideRemoveChatUseCase.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveChatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideRemoveChatUseCaseFactory implements Factory<RemoveChatUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideRemoveChatUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public RemoveChatUseCase get() {
    // Evaluates chatRepositoryProvider.get() first, then runs the module method. The factory adds
    // no caching, so each call goes through the module again.
    return provideRemoveChatUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideRemoveChatUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideRemoveChatUseCaseFactory(module, chatRepositoryProvider);
  }

  public static RemoveChatUseCase provideRemoveChatUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    // A non-null module result is returned as is; a null result ends in a NullPointerException
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveChatUseCase(chatRepository));
  }
}
