// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.feature.chat.worker;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.bratera.app.feature.chat.message_list.data.ChatMessagesRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
public final class SyncSeenMessagesWorker_Factory {
  private final Provider<ChatMessagesRepository> repositoryProvider;

  public SyncSeenMessagesWorker_Factory(Provider<ChatMessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public SyncSeenMessagesWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, repositoryProvider.get());
  }

  public static SyncSeenMessagesWorker_Factory create(
      Provider<ChatMessagesRepository> repositoryProvider) {
    return new SyncSeenMessagesWorker_Factory(repositoryProvider);
  }

  public static SyncSeenMessagesWorker newInstance(Context context, WorkerParameters params,
      ChatMessagesRepository repository) {
    return new SyncSeenMessagesWorker(context, params, repository);
  }
}
