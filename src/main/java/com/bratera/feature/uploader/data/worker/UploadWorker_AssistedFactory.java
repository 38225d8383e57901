/*
 * Assisted factory that builds UploadWorker instances under the WorkerAssistedFactory contract.
 */
package com.bratera.feature.uploader.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadWorker_AssistedFactory extends WorkerAssistedFactory<UploadWorker> {
}
