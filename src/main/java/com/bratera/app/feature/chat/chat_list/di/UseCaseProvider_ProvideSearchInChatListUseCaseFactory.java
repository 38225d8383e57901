/*
 * Gives the Dagger graph a SearchInChatListUseCase made by the UseCaseProvider module. get() pulls
 * a ChatRepository from chatRepositoryProvider and passes it, with the module, to the static
 * provideSearchInChatListUseCase. That method calls the module and throws NullPointerException if
 * the result is null.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.SearchInChatListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is metadata for the graph; this factory reaches the module on every get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideSearchInChatListUseCaseFactory implements Factory<SearchInChatListUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideSearchInChatListUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public SearchInChatListUseCase get() {
    return provideSearchInChatListUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideSearchInChatListUseCaseFactory create(
      UseCaseProvider module, Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideSearchInChatListUseCaseFactory(module, chatRepositoryProvider);
  }

  public static SearchInChatListUseCase provideSearchInChatListUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    // Stops a null from reaching injection sites, so the error surfaces here rather than when the
    // use case is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInChatListUseCase(chatRepository));
  }
}
