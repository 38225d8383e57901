/*
 * Builds EventFlushWorker instances by pairing a caller-supplied Context and WorkerParameters with
 * an EventRepository taken from an injected provider. The assisted factory above calls get, and
 * get funnels into newInstance, the plain constructor call. The class does not implement Factory,
 * because its get needs runtime arguments that the dependency graph cannot supply.
 */
package com.bratera.app.khabarchin.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bratera.app.khabarchin.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventFlushWorker_Factory {
  /**
   * Only the repository is injected; the other two constructor arguments arrive with each get
   * call.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventFlushWorker_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  public static EventFlushWorker_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new EventFlushWorker_Factory(eventRepositoryProvider);
  }

  public static EventFlushWorker newInstance(Context appContext, WorkerParameters workerParams,
      EventRepository eventRepository) {
    return new EventFlushWorker(appContext, workerParams, eventRepository);
  }

  public EventFlushWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is queried on every call, so whether workers share one repository depends on
    // how that provider is scoped.
    return newInstance(appContext, workerParams, eventRepositoryProvider.get());
  }
}
