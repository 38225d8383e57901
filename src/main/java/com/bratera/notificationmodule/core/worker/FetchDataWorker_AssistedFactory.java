/*
 * Declares the assisted factory type through which Hilt's worker support creates FetchDataWorker
 * from runtime arguments.
 */
package com.bratera.notificationmodule.core.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchDataWorker_AssistedFactory extends WorkerAssistedFactory<FetchDataWorker> {
}
