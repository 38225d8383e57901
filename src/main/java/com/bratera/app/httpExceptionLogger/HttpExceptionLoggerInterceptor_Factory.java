/*
 * Dagger factory that builds an HttpExceptionLoggerInterceptor from an application Context and an
 * HttpExceptionStore. get pulls one value from each provider and passes both to newInstance, so
 * every get call constructs a new interceptor. create builds the factory from providers, and
 * newInstance builds the object directly from ready values.
 */
package com.bratera.app.httpExceptionLogger;

import android.content.Context;

import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HttpExceptionLoggerInterceptor_Factory implements Factory<HttpExceptionLoggerInterceptor> {
  /**
   * The QualifierMetadata on the class marks this Context as the application context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HttpExceptionStore> storeProvider;

  public HttpExceptionLoggerInterceptor_Factory(Provider<Context> contextProvider,
      Provider<HttpExceptionStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public HttpExceptionLoggerInterceptor get() {
    // Providers are read in the constructor's parameter order, context first and then store, each
    // time get is called.
    return newInstance(contextProvider.get(), storeProvider.get());
  }

  public static HttpExceptionLoggerInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<HttpExceptionStore> storeProvider) {
    return new HttpExceptionLoggerInterceptor_Factory(contextProvider, storeProvider);
  }

  public static HttpExceptionLoggerInterceptor newInstance(Context context,
      HttpExceptionStore store) {
    return new HttpExceptionLoggerInterceptor(context, store);
  }
}
