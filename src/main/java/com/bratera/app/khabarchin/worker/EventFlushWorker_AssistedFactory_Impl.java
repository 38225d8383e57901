/*
 * Adapts the two-argument worker factory to the EventFlushWorker_AssistedFactory interface. A
 * caller that has only a Context and WorkerParameters gets back an EventFlushWorker, and the
 * delegate's provider fills in the repository.
 */
package com.bratera.app.khabarchin.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventFlushWorker_AssistedFactory_Impl implements EventFlushWorker_AssistedFactory {
  private final EventFlushWorker_Factory delegateFactory;

  /**
   * The delegate is stored once and reused by every create call.
   */
  public EventFlushWorker_AssistedFactory_Impl(EventFlushWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventFlushWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call builds a new worker through the delegate, which resolves the repository on every
    // call instead of holding one here.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<EventFlushWorker_AssistedFactory> create(
      EventFlushWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation, so every get on the returned Provider
    // yields the same factory object.
    return InstanceFactory.create(new EventFlushWorker_AssistedFactory_Impl(delegateFactory));
  }
}
