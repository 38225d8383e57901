/*
 * Delivers LeaveGroupUseCase to the Dagger graph by handing a ChatRepository to the
 * UseCaseProvider module. get() pulls the repository from chatRepositoryProvider each time and
 * forwards it, with the module, to provideLeaveGroupUseCase.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveGroupUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope is recorded for the graph. This class itself calls the module again on each
 * get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideLeaveGroupUseCaseFactory implements Factory<LeaveGroupUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideLeaveGroupUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public LeaveGroupUseCase get() {
    return provideLeaveGroupUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideLeaveGroupUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideLeaveGroupUseCaseFactory(module, chatRepositoryProvider);
  }

  public static LeaveGroupUseCase provideLeaveGroupUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    // checkNotNullFromProvides makes a null module result fail at once with NullPointerException,
    // before it can reach the use case's consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaveGroupUseCase(chatRepository));
  }
}
