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
@QualifierMetadata("com.bratera.app.network.di.NoCallTimeout")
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
public final class NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory implements Factory<Retrofit> {
  private final NetworkDIModule module;

  private final Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory(NetworkDIModule module,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitWithoutTimeout(module, adapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory create(NetworkDIModule module,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory(module, adapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitWithoutTimeout(NetworkDIModule instance,
      NetworkResultCallAdapterFactory adapterFactory, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithoutTimeout(adapterFactory, okHttpClient));
  }
}
