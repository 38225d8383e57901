// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.websocket.di;

import android.content.SharedPreferences;
import com.bratera.app.websocket.store.CentrifugoTokenStore;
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
public final class WebsocketDIModule_ProvideCentrifugoTokenStoreFactory implements Factory<CentrifugoTokenStore> {
  private final WebsocketDIModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public WebsocketDIModule_ProvideCentrifugoTokenStoreFactory(WebsocketDIModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CentrifugoTokenStore get() {
    return provideCentrifugoTokenStore(module, prefsProvider.get());
  }

  public static WebsocketDIModule_ProvideCentrifugoTokenStoreFactory create(
      WebsocketDIModule module, Provider<SharedPreferences> prefsProvider) {
    return new WebsocketDIModule_ProvideCentrifugoTokenStoreFactory(module, prefsProvider);
  }

  public static CentrifugoTokenStore provideCentrifugoTokenStore(WebsocketDIModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideCentrifugoTokenStore(prefs));
  }
}
