// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.network.di;

import android.content.SharedPreferences;
import com.bratera.app.network.auth.AuthTokenStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.network.di.AuthSharedPrefs")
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
public final class NetworkDIModule_ProvideAuthStoreFactory implements Factory<AuthTokenStore> {
  private final NetworkDIModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public NetworkDIModule_ProvideAuthStoreFactory(NetworkDIModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthTokenStore get() {
    return provideAuthStore(module, prefsProvider.get());
  }

  public static NetworkDIModule_ProvideAuthStoreFactory create(NetworkDIModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new NetworkDIModule_ProvideAuthStoreFactory(module, prefsProvider);
  }

  public static AuthTokenStore provideAuthStore(NetworkDIModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStore(prefs));
  }
}
