/*
 * Builds WalletApiDataSourceImpl objects for Dagger from a WalletApiService provider. get resolves
 * the service at call time and passes it to newInstance, which calls the constructor directly,
 * while create only wraps the provider. Nothing is cached, so each get yields a fresh data source
 * unless the component scopes it.
 */
package com.bratera.app.api_wallet.source;

import com.bratera.app.api_wallet.service.WalletApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletApiDataSourceImpl_Factory implements Factory<WalletApiDataSourceImpl> {
  private final Provider<WalletApiService> apiV1ServiceProvider;

  public WalletApiDataSourceImpl_Factory(Provider<WalletApiService> apiV1ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
  }

  @Override
  public WalletApiDataSourceImpl get() {
    return newInstance(apiV1ServiceProvider.get());
  }

  public static WalletApiDataSourceImpl_Factory create(
      Provider<WalletApiService> apiV1ServiceProvider) {
    return new WalletApiDataSourceImpl_Factory(apiV1ServiceProvider);
  }

  // Usable without a provider when the service is already in hand.
  public static WalletApiDataSourceImpl newInstance(WalletApiService apiV1Service) {
    return new WalletApiDataSourceImpl(apiV1Service);
  }
}
