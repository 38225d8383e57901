/*
 * Builds SentryLogWorker objects by combining the two runtime arguments with an HttpExceptionStore
 * and a NetworkUtils taken from providers. get pulls values from both providers on each call and
 * passes all four values to newInstance, the only place here that calls the worker's constructor.
 */
package ir.bratera.app.main.exceptionlogger;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentryLogWorker_Factory {
  private final Provider<HttpExceptionStore> exceptionStoreProvider;

  private final Provider<NetworkUtils> networkUtilsKtProvider;

  public SentryLogWorker_Factory(Provider<HttpExceptionStore> exceptionStoreProvider,
      Provider<NetworkUtils> networkUtilsKtProvider) {
    this.exceptionStoreProvider = exceptionStoreProvider;
    this.networkUtilsKtProvider = networkUtilsKtProvider;
  }

  public SentryLogWorker get(Context context, WorkerParameters workerParams) {
    // The providers are queried again for each worker, so whether workers share one store depends
    // on how those providers are scoped.
    return newInstance(context, workerParams, exceptionStoreProvider.get(), networkUtilsKtProvider.get());
  }

  public static SentryLogWorker_Factory create(
      Provider<HttpExceptionStore> exceptionStoreProvider,
      Provider<NetworkUtils> networkUtilsKtProvider) {
    return new SentryLogWorker_Factory(exceptionStoreProvider, networkUtilsKtProvider);
  }

  // Being static, this lets code that already holds the dependencies build a worker without going
  // through the providers.
  public static SentryLogWorker newInstance(Context context, WorkerParameters workerParams,
      HttpExceptionStore exceptionStore, NetworkUtils networkUtilsKt) {
    return new SentryLogWorker(context, workerParams, exceptionStore, networkUtilsKt);
  }
}
