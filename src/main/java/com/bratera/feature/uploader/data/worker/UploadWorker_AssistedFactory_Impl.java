// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.feature.uploader.data.worker;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadWorker_AssistedFactory_Impl implements UploadWorker_AssistedFactory {
  private final UploadWorker_Factory delegateFactory;

  UploadWorker_AssistedFactory_Impl(UploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadWorker create(Context arg0, WorkerParameters arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<UploadWorker_AssistedFactory> create(
      UploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
