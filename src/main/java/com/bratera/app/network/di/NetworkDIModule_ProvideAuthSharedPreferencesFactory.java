// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.network.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "com.bratera.app.network.di.AuthSharedPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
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
public final class NetworkDIModule_ProvideAuthSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkDIModule module;

  private final Provider<Context> contextProvider;

  public NetworkDIModule_ProvideAuthSharedPreferencesFactory(NetworkDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAuthSharedPreferences(module, contextProvider.get());
  }

  public static NetworkDIModule_ProvideAuthSharedPreferencesFactory create(NetworkDIModule module,
      Provider<Context> contextProvider) {
    return new NetworkDIModule_ProvideAuthSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAuthSharedPreferences(NetworkDIModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthSharedPreferences(context));
  }
}
