package com.bratera.app.feature.chat.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncSeenMessagesWorker_AssistedFactory extends WorkerAssistedFactory<SyncSeenMessagesWorker> {
}
