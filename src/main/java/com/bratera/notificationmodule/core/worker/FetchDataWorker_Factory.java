/*
 * Constructs FetchDataWorker by combining two runtime arguments, a Context and WorkerParameters,
 * with a NotificationRepository and a NotificationCore taken from providers.
 * FetchDataWorker_AssistedFactory_Impl calls get() with the runtime pair. newInstance holds the
 * constructor call itself, and create builds this factory from the two providers.
 */
package com.bratera.notificationmodule.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bratera.notificationmodule.core.core.NotificationCore;
import com.bratera.notificationmodule.domain.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchDataWorker_Factory {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NotificationCore> notificationCoreProvider;

  public FetchDataWorker_Factory(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NotificationCore> notificationCoreProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationCoreProvider = notificationCoreProvider;
  }

  public FetchDataWorker get(Context context, WorkerParameters params) {
    // Both providers are queried on every call, repository first and then core, so each worker
    // receives whatever instances those providers' scopes return.
    return newInstance(context, params, notificationRepositoryProvider.get(), notificationCoreProvider.get());
  }

  public static FetchDataWorker_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NotificationCore> notificationCoreProvider) {
    return new FetchDataWorker_Factory(notificationRepositoryProvider, notificationCoreProvider);
  }

  /**
   * Arguments are passed in constructor order: context, params, repository, core.
   */
  public static FetchDataWorker newInstance(Context context, WorkerParameters params,
      NotificationRepository notificationRepository, NotificationCore notificationCore) {
    return new FetchDataWorker(context, params, notificationRepository, notificationCore);
  }
}
