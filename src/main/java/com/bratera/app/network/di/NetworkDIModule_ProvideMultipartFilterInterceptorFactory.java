/*
 * Exposes the module's provideMultipartFilterInterceptor method as a Factory of okhttp3
 * Interceptor, feeding it an HttpLoggingInterceptor from a provider. Its product has the
 * Interceptor type that the client-with-timeout factory's multipartFilterInterceptorProvider
 * expects. ScopeMetadata is empty, so each get calls the module method again.
 */
package com.bratera.app.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkDIModule_ProvideMultipartFilterInterceptorFactory implements Factory<Interceptor> {
  // The module instance is passed in, not created here, so any state it holds is shared by every
  // call.
  private final NetworkDIModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkDIModule_ProvideMultipartFilterInterceptorFactory(NetworkDIModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // The logging interceptor is fetched fresh for each get and handed straight to the module
    // method.
    return provideMultipartFilterInterceptor(module, loggingInterceptorProvider.get());
  }

  public static NetworkDIModule_ProvideMultipartFilterInterceptorFactory create(
      NetworkDIModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkDIModule_ProvideMultipartFilterInterceptorFactory(module, loggingInterceptorProvider);
  }

  public static Interceptor provideMultipartFilterInterceptor(NetworkDIModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing interceptor fails here instead of later inside the HTTP stack.
    return Preconditions.checkNotNullFromProvides(instance.provideMultipartFilterInterceptor(loggingInterceptor));
  }
}
