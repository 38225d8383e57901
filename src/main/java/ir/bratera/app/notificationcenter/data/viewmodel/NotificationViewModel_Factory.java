/*
 * Creates NotificationViewModel for Dagger. get() resolves the NotificationRepository provider and
 * forwards the result to newInstance, which invokes the constructor. create() stores the provider
 * without resolving it.
 */
package ir.bratera.app.notificationcenter.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.notificationcenter.data.repository.NotificationRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each call yields a new view model. The repository it receives follows whatever scoping the
    // provider applies.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider);
  }

  public static NotificationViewModel newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
