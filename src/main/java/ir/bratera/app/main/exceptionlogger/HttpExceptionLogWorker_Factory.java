/*
 * Creates HttpExceptionLogWorker objects from providers of the application Context, the HTTP
 * exception store, a coroutine scope, a network checker and the feature flag helper. Each get
 * resolves all five providers again and hands the values to newInstance, which calls the
 * constructor. create is the static way to build the factory from the providers.
 */
package ir.bratera.app.main.exceptionlogger;

import android.content.Context;

import com.bratera.app.common.NetworkChecker;
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HttpExceptionLogWorker_Factory implements Factory<HttpExceptionLogWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpExceptionStore> exceptionStoreProvider;

  /**
   * The scope comes from a provider, so the binding that supplies it decides which CoroutineScope
   * the worker receives.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public HttpExceptionLogWorker_Factory(Provider<Context> contextProvider,
      Provider<HttpExceptionStore> exceptionStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.contextProvider = contextProvider;
    this.exceptionStoreProvider = exceptionStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public HttpExceptionLogWorker get() {
    // Nothing is cached here: two get calls give two workers, which share any instances the
    // providers return more than once.
    return newInstance(contextProvider.get(), exceptionStoreProvider.get(), coroutineScopeProvider.get(), networkCheckerProvider.get(), featureFlagHelperProvider.get());
  }

  public static HttpExceptionLogWorker_Factory create(Provider<Context> contextProvider,
      Provider<HttpExceptionStore> exceptionStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new HttpExceptionLogWorker_Factory(contextProvider, exceptionStoreProvider, coroutineScopeProvider, networkCheckerProvider, featureFlagHelperProvider);
  }

  public static HttpExceptionLogWorker newInstance(Context context,
      HttpExceptionStore exceptionStore, CoroutineScope coroutineScope,
      NetworkChecker networkChecker, FeatureFlagHelper featureFlagHelper) {
    // Arguments are passed in the constructor's order; any change to that order must be made here
    // and in the get call above.
    return new HttpExceptionLogWorker(context, exceptionStore, coroutineScope, networkChecker, featureFlagHelper);
  }
}
