package com.bratera.app.khabarchin.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds the worker from the Context and WorkerParameters that WorkManager supplies at run time.
 */
@AssistedFactory
public interface EventFlushWorker_AssistedFactory extends WorkerAssistedFactory<EventFlushWorker> {
}
