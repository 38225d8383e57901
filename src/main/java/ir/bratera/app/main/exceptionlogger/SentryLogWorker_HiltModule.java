/*
 * Adds the SentryLogWorker assisted factory to an application-wide map of worker factories, keyed
 * by the worker's fully qualified class name.
 */
package ir.bratera.app.main.exceptionlogger;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SentryLogWorker.class
)
public interface SentryLogWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.bratera.app.main.exceptionlogger.SentryLogWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SentryLogWorker_AssistedFactory factory);
}
