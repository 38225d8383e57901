/*
 * Registers FetchDataWorker's assisted factory in a singleton-scoped map keyed by the worker's
 * fully qualified class name. Hilt's worker factory reads this map to build workers requested by
 * name.
 */
package com.bratera.notificationmodule.core.worker;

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
    topLevelClass = FetchDataWorker.class
)
public interface FetchDataWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bratera.notificationmodule.core.worker.FetchDataWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FetchDataWorker_AssistedFactory factory);
}
