// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.network.di;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class NetworkDIModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkDIModule module;

  public NetworkDIModule_ProvideGsonFactory(NetworkDIModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkDIModule_ProvideGsonFactory create(NetworkDIModule module) {
    return new NetworkDIModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
