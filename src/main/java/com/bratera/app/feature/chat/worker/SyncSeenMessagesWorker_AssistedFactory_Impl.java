// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.feature.chat.worker;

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
public final class SyncSeenMessagesWorker_AssistedFactory_Impl implements SyncSeenMessagesWorker_AssistedFactory {
  private final SyncSeenMessagesWorker_Factory delegateFactory;

  SyncSeenMessagesWorker_AssistedFactory_Impl(SyncSeenMessagesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncSeenMessagesWorker create(Context arg0, WorkerParameters arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<SyncSeenMessagesWorker_AssistedFactory> create(
      SyncSeenMessagesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncSeenMessagesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
