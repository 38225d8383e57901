/*
 * Builds UrlOpener objects for Dagger from the application Context and an AuthTokenStore. get
 * reads both providers and delegates to the static newInstance, which callers can also use with
 * values they already hold. Each get call constructs a new UrlOpener.
 */
package com.bratera.app.navigation.urlNavigation.urlopener;

import android.content.Context;

import com.bratera.app.network.auth.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UrlOpener_Factory implements Factory<UrlOpener> {
  /**
   * The QualifierMetadata on the class marks this Context as the application context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthTokenStore> tokenStoreProvider;

  public UrlOpener_Factory(Provider<Context> contextProvider,
      Provider<AuthTokenStore> tokenStoreProvider) {
    this.contextProvider = contextProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public UrlOpener get() {
    // Arguments follow UrlOpener's constructor order, context and then token store, and both
    // providers are read on every call.
    return newInstance(contextProvider.get(), tokenStoreProvider.get());
  }

  public static UrlOpener_Factory create(Provider<Context> contextProvider,
      Provider<AuthTokenStore> tokenStoreProvider) {
    return new UrlOpener_Factory(contextProvider, tokenStoreProvider);
  }

  public static UrlOpener newInstance(Context context, AuthTokenStore tokenStore) {
    return new UrlOpener(context, tokenStore);
  }
}
