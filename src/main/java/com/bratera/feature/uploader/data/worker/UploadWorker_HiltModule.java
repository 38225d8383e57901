// Generated once by hilt-compiler 2.49 (kapt); see README.
package com.bratera.feature.uploader.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import javax.annotation.processing.Generated;

@Generated("androidx.hilt.AndroidXHiltProcessor")
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadWorker.class
)
public interface UploadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bratera.feature.uploader.data.worker.UploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadWorker_AssistedFactory factory);
}
