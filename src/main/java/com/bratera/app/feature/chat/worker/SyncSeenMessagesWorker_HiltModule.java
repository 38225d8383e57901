package com.bratera.app.feature.chat.worker;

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
    topLevelClass = SyncSeenMessagesWorker.class
)
public interface SyncSeenMessagesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bratera.app.feature.chat.worker.SyncSeenMessagesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncSeenMessagesWorker_AssistedFactory factory);
}
