/*
 * Binds the NotificationRepository interface by passing a NotificationRepositoryImpl from its
 * provider through RepoModule's provideRepository. This is the repository type that
 * NotificationViewModel_Factory and FetchDataWorker_Factory request.
 */
package com.bratera.notificationmodule.di;

import com.bratera.notificationmodule.data.repository.NotificationRepositoryImpl;
import com.bratera.notificationmodule.domain.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepoModule_ProvideRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<NotificationRepositoryImpl> repoProvider;

  public RepoModule_ProvideRepositoryFactory(Provider<NotificationRepositoryImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotificationRepository get() {
    // A new implementation is taken from repoProvider on each call, and that provider's scope
    // decides whether calls return the same object.
    return provideRepository(repoProvider.get());
  }

  public static RepoModule_ProvideRepositoryFactory create(
      Provider<NotificationRepositoryImpl> repoProvider) {
    return new RepoModule_ProvideRepositoryFactory(repoProvider);
  }

  public static NotificationRepository provideRepository(NotificationRepositoryImpl repo) {
    // checkNotNullFromProvides throws if provideRepository returns null, so consumers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideRepository(repo));
  }
}
