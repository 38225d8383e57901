/*
 * Builds NotificationRepositoryImpl for Dagger by taking a RemoteHelper from the stored provider
 * and passing it to the repository's constructor. RepoModule_ProvideRepositoryFactory turns
 * instances of this type into a NotificationRepository.
 */
package com.bratera.notificationmodule.data.repository;

import com.bratera.notificationmodule.data.service.RemoteHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<RemoteHelper> remoteHelperProvider;

  public NotificationRepositoryImpl_Factory(Provider<RemoteHelper> remoteHelperProvider) {
    this.remoteHelperProvider = remoteHelperProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // The helper is requested again on each get(), so whether repositories share one helper
    // depends on the RemoteHelper binding's scope.
    return newInstance(remoteHelperProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<RemoteHelper> remoteHelperProvider) {
    return new NotificationRepositoryImpl_Factory(remoteHelperProvider);
  }

  public static NotificationRepositoryImpl newInstance(RemoteHelper remoteHelper) {
    return new NotificationRepositoryImpl(remoteHelper);
  }
}
