/*
 * Implements the assisted factory by passing the runtime Context and WorkerParameters straight to
 * SentryLogWorker_Factory, which supplies the injected dependencies.
 */
package ir.bratera.app.main.exceptionlogger;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SentryLogWorker_AssistedFactory_Impl implements
        SentryLogWorker_AssistedFactory {
  private final SentryLogWorker_Factory delegateFactory;

  public SentryLogWorker_AssistedFactory_Impl(SentryLogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SentryLogWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * InstanceFactory wraps the single new instance, so the returned Provider hands out that same
   * factory object on every get.
   */
  public static Provider<SentryLogWorker_AssistedFactory> create(
      SentryLogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SentryLogWorker_AssistedFactory_Impl(delegateFactory));
  }
}
