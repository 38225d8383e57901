/*
 * Wires InsertChatUseCase into Dagger. get() takes a ChatRepository from the stored provider and
 * delegates to the UseCaseProvider module through the static provideInsertChatUseCase, which
 * refuses a null return.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.InsertChatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is metadata only. This class does not enforce it and makes no attempt to
 * cache.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideInsertChatUseCaseFactory implements Factory<InsertChatUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideInsertChatUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public InsertChatUseCase get() {
    // The repository is resolved before the module is called, so a failing repository provider
    // stops the build before provideInsertChatUseCase runs.
    return provideInsertChatUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideInsertChatUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideInsertChatUseCaseFactory(module, chatRepositoryProvider);
  }

  public static InsertChatUseCase provideInsertChatUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsertChatUseCase(chatRepository));
  }
}
