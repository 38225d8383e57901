/*
 * Produces an OkHttpClient.Builder by handing four interceptors to the module's
 * provideOkHttpBuilder$network_release method: auth token, client info header, user agent header
 * and creation tags header. The Singleton scope recorded in ScopeMetadata marks the builder as
 * meant to be shared, yet this class has no caching of its own and calls the module on every get.
 * Its product type matches the builderProvider of the client-with-timeout factory. Providers are
 * stored at construction and resolved only inside get, so no interceptor exists until a builder is
 * first requested.
 */
package com.bratera.app.network.di;

import com.bratera.app.network.auth.AuthTokenInterceptor;
import com.bratera.app.network.interceptor.ClientInfoHeaderInterceptor;
import com.bratera.app.network.interceptor.CreationTagsHeaderInterceptor;
import com.bratera.app.network.interceptor.UserAgentHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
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
public final class NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory implements Factory<OkHttpClient.Builder> {
  // The module holds the real build logic; this class only collects arguments for it.
  private final NetworkDIModule module;

  // Each of the four providers is resolved only when get runs, so constructing this factory
  // creates no interceptor.
  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private final Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider;

  private final Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider;

  private final Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider;

  public NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory(NetworkDIModule module,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider,
      Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider,
      Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider) {
    this.module = module;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.clientInfoHeaderInterceptorProvider = clientInfoHeaderInterceptorProvider;
    this.userAgentHeaderInterceptorProvider = userAgentHeaderInterceptorProvider;
    this.creationTagsHeaderInterceptorProvider = creationTagsHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The four providers are resolved left to right, in the same order as the module method's
    // parameters. How OkHttp orders the interceptors is settled inside that method, not here.
    return provideOkHttpBuilder$network_release(module, authTokenInterceptorProvider.get(), clientInfoHeaderInterceptorProvider.get(), userAgentHeaderInterceptorProvider.get(), creationTagsHeaderInterceptorProvider.get());
  }

  // create and the constructor are equivalent; create just gives callers a static entry point with
  // the same five arguments.
  public static NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory create(
      NetworkDIModule module,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider,
      Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider,
      Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider) {
    return new NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory(module, authTokenInterceptorProvider, clientInfoHeaderInterceptorProvider, userAgentHeaderInterceptorProvider, creationTagsHeaderInterceptorProvider);
  }

  // Static, so a caller with the module and all four interceptors already in hand can build the
  // builder without providers.
  public static OkHttpClient.Builder provideOkHttpBuilder$network_release(NetworkDIModule instance,
      AuthTokenInterceptor authTokenInterceptor,
      ClientInfoHeaderInterceptor clientInfoHeaderInterceptor,
      UserAgentHeaderInterceptor userAgentHeaderInterceptor,
      CreationTagsHeaderInterceptor creationTagsHeaderInterceptor) {
    // A null builder from the module makes checkNotNullFromProvides throw at once, so the failure
    // is reported at this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder$network_release(authTokenInterceptor, clientInfoHeaderInterceptor, userAgentHeaderInterceptor, creationTagsHeaderInterceptor));
  }
}
