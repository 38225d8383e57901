/*
 * Dagger factory for the OkHttpClient binding, whose construction is handed to the module's
 * provideOkHttp$network_release method. It holds the module instance and five interceptor
 * providers. get resolves all five and passes them with the module to the static provider method,
 * which throws if the module returns null. The Singleton scope is recorded in the metadata, but
 * this class caches nothing: every get call runs the module method again. The order in which the
 * interceptors go into the client is decided inside the module method, not here.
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
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkDIModule_ProvideOkHttp$network_releaseFactory implements Factory<OkHttpClient> {
  /**
   * The same module instance is passed on every call, so any state it holds is shared by all
   * clients built through this factory.
   */
  private final NetworkDIModule module;

  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private final Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider;

  private final Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider;

  public NetworkDIModule_ProvideOkHttp$network_releaseFactory(NetworkDIModule module,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider,
      Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider) {
    this.module = module;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.clientInfoHeaderInterceptorProvider = clientInfoHeaderInterceptorProvider;
    this.userAgentHeaderInterceptorProvider = userAgentHeaderInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.creationTagsHeaderInterceptorProvider = creationTagsHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is read once per call, in the module method's parameter order: auth token,
    // client info, user agent, logging, then creation tags.
    return provideOkHttp$network_release(module, authTokenInterceptorProvider.get(), clientInfoHeaderInterceptorProvider.get(), userAgentHeaderInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), creationTagsHeaderInterceptorProvider.get());
  }

  public static NetworkDIModule_ProvideOkHttp$network_releaseFactory create(
      NetworkDIModule module, Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider,
      Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider) {
    // create only stores its arguments, and no provider is read until get is called.
    return new NetworkDIModule_ProvideOkHttp$network_releaseFactory(module, authTokenInterceptorProvider, clientInfoHeaderInterceptorProvider, userAgentHeaderInterceptorProvider, httpLoggingInterceptorProvider, creationTagsHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp$network_release(NetworkDIModule instance,
      AuthTokenInterceptor authTokenInterceptor,
      ClientInfoHeaderInterceptor clientInfoHeaderInterceptor,
      UserAgentHeaderInterceptor userAgentHeaderInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      CreationTagsHeaderInterceptor creationTagsHeaderInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp$network_release(authTokenInterceptor, clientInfoHeaderInterceptor, userAgentHeaderInterceptor, httpLoggingInterceptor, creationTagsHeaderInterceptor));
  }
}
