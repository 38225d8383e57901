/*
 * Turns a ChatRepository into a GetBatchUsersActivityUseCase through the UseCaseProvider module.
 * get() asks chatRepositoryProvider for a repository on every call. The static provide method then
 * passes it to the module and checks the result for null. That static method can also be called
 * directly with a module and a repository, skipping the providers.
 */
package com.bratera.app.feature.chat.chat_list.di;

import com.bratera.app.feature.chat.chat_list.data.ChatRepository;
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetBatchUsersActivityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseProvider_ProvideGetBatchUsersActivityUseCaseFactory implements Factory<GetBatchUsersActivityUseCase> {
  private final UseCaseProvider module;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public UseCaseProvider_ProvideGetBatchUsersActivityUseCaseFactory(UseCaseProvider module,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GetBatchUsersActivityUseCase get() {
    // Each call goes back to the repository provider, so whether the same repository comes back
    // depends on that provider's binding.
    return provideGetBatchUsersActivityUseCase(module, chatRepositoryProvider.get());
  }

  public static UseCaseProvider_ProvideGetBatchUsersActivityUseCaseFactory create(
      UseCaseProvider module, Provider<ChatRepository> chatRepositoryProvider) {
    return new UseCaseProvider_ProvideGetBatchUsersActivityUseCaseFactory(module, chatRepositoryProvider);
  }

  public static GetBatchUsersActivityUseCase provideGetBatchUsersActivityUseCase(
      UseCaseProvider instance, ChatRepository chatRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBatchUsersActivityUseCase(chatRepository));
  }
}
