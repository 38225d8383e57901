/*
 * Feeds GetChatListUseCase into the Dagger graph. create wraps the UseCaseProvider module and a
 * ChatRepository provider, and get() resolves the repository and lets the module build the use
 * case.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetChatListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable appears only as scope metadata. get() itself builds through the module on every call.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideGetChatListUseCaseFactory implements Factory<GetChatListUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideGetChatListUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GetChatListUseCase get() {
    return provideGetChatListUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideGetChatListUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideGetChatListUseCaseFactory(module, chatRepositoryProvider);
  }

  public static GetChatListUseCase provideGetChatListUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    // A null from provideGetChatListUseCase makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChatListUseCase(chatRepository));
  }
}
