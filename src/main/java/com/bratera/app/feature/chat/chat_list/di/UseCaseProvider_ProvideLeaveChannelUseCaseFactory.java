/*
 * Creates LeaveChannelUseCase through the UseCaseProvider module, using a ChatRepository fetched
 * from a provider. create and the constructor only store both. get() fetches the repository and
 * calls the static provideLeaveChannelUseCase, which calls the module and null-checks the outcome.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveChannelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideLeaveChannelUseCaseFactory implements Factory<LeaveChannelUseCase> {
  private final UseCaseProvider module;

  /**
   * This provider is read lazily: nothing is asked of it until get() runs, and it is asked again
   * on every call.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideLeaveChannelUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public LeaveChannelUseCase get() {
    return provideLeaveChannelUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideLeaveChannelUseCaseFactory create(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideLeaveChannelUseCaseFactory(module, chatRepositoryProvider);
  }

  public static LeaveChannelUseCase provideLeaveChannelUseCase(UseCaseProvider instance,
      ChatRepository chatRepository) {
    // A NullPointerException thrown here means the module's provideLeaveChannelUseCase returned
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaveChannelUseCase(chatRepository));
  }
}
