/*
 * Implements the worker's assisted factory by forwarding the runtime Context and WorkerParameters
 * to FetchDataWorker_Factory. That factory adds the injected repository and core before
 * constructing the worker.
 */
package com.bratera.notificationmodule.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchDataWorker_AssistedFactory_Impl implements FetchDataWorker_AssistedFactory {
  private final FetchDataWorker_Factory delegateFactory;

  public FetchDataWorker_AssistedFactory_Impl(FetchDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchDataWorker create(Context context, WorkerParameters parameters) {
    // Each call returns a new worker, because the delegate queries its providers again on every
    // call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<FetchDataWorker_AssistedFactory> create(FetchDataWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one implementation object, so every request to the graph returns
    // the same factory.
    return InstanceFactory.create(new FetchDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
