// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.network.di;

import com.bratera.app.network.adapters.callAdapter.NetworkResultCallAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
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
public final class NetworkDIModule_ProvideRetrofitWithTimeoutFactory implements Factory<Retrofit> {
  private final NetworkDIModule module;

  private final Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkDIModule_ProvideRetrofitWithTimeoutFactory(NetworkDIModule module,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitWithTimeout(module, adapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkDIModule_ProvideRetrofitWithTimeoutFactory create(NetworkDIModule module,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkDIModule_ProvideRetrofitWithTimeoutFactory(module, adapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitWithTimeout(NetworkDIModule instance,
      NetworkResultCallAdapterFactory adapterFactory, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithTimeout(adapterFactory, okHttpClient));
  }
}
