/*
 * Assisted factory that builds SentryLogWorker from a Context and WorkerParameters.
 */
package ir.bratera.app.main.exceptionlogger;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SentryLogWorker_AssistedFactory extends WorkerAssistedFactory<SentryLogWorker> {
}
