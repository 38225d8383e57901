/*
 * Hands out MarkChatAsUnReadUseCase, built by the UseCaseProvider module from a ChatRepository.
 * The constructor stores both dependencies. get() fetches a repository and passes it through
 * provideMarkChatAsUnReadUseCase, whose null check turns a null module result into a
 * NullPointerException.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.MarkChatAsUnReadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable is declared as scope metadata only, and the class holds no cached use case.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideMarkChatAsUnReadUseCaseFactory implements Factory<MarkChatAsUnReadUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideMarkChatAsUnReadUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public MarkChatAsUnReadUseCase get() {
    return provideMarkChatAsUnReadUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideMarkChatAsUnReadUseCaseFactory create(
      UseCaseProvider module, Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideMarkChatAsUnReadUseCaseFactory(module, chatRepositoryProvider);
  }

  /**
   * Public and static, so the build can be done with an explicit module and repository without
   * going through the providers.
   */
  public static MarkChatAsUnReadUseCase provideMarkChatAsUnReadUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkChatAsUnReadUseCase(chatRepository));
  }
}
