package com.bratera.app.khabarchin.worker;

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
    topLevelClass = EventFlushWorker.class
)
public interface EventFlushWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bratera.app.khabarchin.worker.EventFlushWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(EventFlushWorker_AssistedFactory factory);
}
