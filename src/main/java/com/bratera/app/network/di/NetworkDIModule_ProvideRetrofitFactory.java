/*
 * Dagger factory for the Retrofit binding, built by the module's provideRetrofit from an
 * OkHttpClient and a NetworkResultCallAdapterFactory. get draws one value from each provider and
 * passes them, with the module, to the static provideRetrofit. That method throws if the module
 * returns null. The Singleton scope sits in the metadata, but this class keeps no instance, so
 * each get call builds through the module again.
 */
package com.bratera.app.network.di;

import com.bratera.app.network.adapters.callAdapter.NetworkResultCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkDIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkDIModule module;

  /**
   * This provider is resolved anew on each get call; this class does not keep the client it
   * returns.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider;

  public NetworkDIModule_ProvideRetrofitFactory(NetworkDIModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the adapter factory, matching the order of the module method's
    // parameters.
    return provideRetrofit(module, okHttpClientProvider.get(), adapterFactoryProvider.get());
  }

  public static NetworkDIModule_ProvideRetrofitFactory create(NetworkDIModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider) {
    return new NetworkDIModule_ProvideRetrofitFactory(module, okHttpClientProvider, adapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkDIModule instance, OkHttpClient okHttpClient,
      NetworkResultCallAdapterFactory adapterFactory) {
    // A null from the module method becomes a NullPointerException here, so a null Retrofit never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, adapterFactory));
  }
}
