/*
 * Turns an OkHttpClient.Builder plus a multipart-filter Interceptor into a finished OkHttpClient
 * through the module's provideOkHttpClientWithTimeout method. On each get, the builder provider is
 * read first and the interceptor provider second, then both go to the module. ScopeMetadata is
 * empty, so each get asks the module for a new client.
 */
package com.bratera.app.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory implements Factory<OkHttpClient> {
  private final NetworkDIModule module;

  // Whether each call gets its own builder or the same one depends on how this provider is scoped,
  // not on this class.
  private final Provider<OkHttpClient.Builder> builderProvider;

  // Typed only as Interceptor, so which interceptor arrives here depends on the binding the
  // component supplies for this parameter.
  private final Provider<Interceptor> multipartFilterInterceptorProvider;

  public NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory(NetworkDIModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> multipartFilterInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.multipartFilterInterceptorProvider = multipartFilterInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched per call, keeping this factory stateless apart from its three
    // stored fields.
    return provideOkHttpClientWithTimeout(module, builderProvider.get(), multipartFilterInterceptorProvider.get());
  }

  public static NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory create(NetworkDIModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> multipartFilterInterceptorProvider) {
    return new NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory(module, builderProvider, multipartFilterInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientWithTimeout(NetworkDIModule instance,
      OkHttpClient.Builder builder, Interceptor multipartFilterInterceptor) {
    // checkNotNullFromProvides turns a null client from the module into an immediate
    // NullPointerException at this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientWithTimeout(builder, multipartFilterInterceptor));
  }
}
