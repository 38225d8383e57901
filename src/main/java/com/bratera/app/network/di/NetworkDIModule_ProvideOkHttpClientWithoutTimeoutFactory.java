// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@ScopeMetadata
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
public final class NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory implements Factory<OkHttpClient> {
  private final NetworkDIModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory(NetworkDIModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithoutTimeout(module, builderProvider.get());
  }

  public static NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory create(
      NetworkDIModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClientWithoutTimeout(NetworkDIModule instance,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientWithoutTimeout(builder));
  }
}
