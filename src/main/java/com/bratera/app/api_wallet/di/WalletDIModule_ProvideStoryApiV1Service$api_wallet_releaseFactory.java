/*
 * Supplies the WalletApiService binding. Each get takes a Retrofit from its provider and passes it
 * to the module's provideStoryApiV1Service$api_wallet_release. The result is null-checked before
 * it is returned. The module and provider are fixed at construction through create or the public
 * constructor, and caching under the Reusable mark is left to the component.
 */
package com.bratera.app.api_wallet.di;

import com.bratera.app.api_wallet.service.WalletApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletDIModule_ProvideStoryApiV1Service$api_wallet_releaseFactory implements Factory<WalletApiService> {
  private final WalletDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletDIModule_ProvideStoryApiV1Service$api_wallet_releaseFactory(WalletDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApiService get() {
    // A Retrofit is fetched from the provider on each call, so the provider's scope decides
    // whether one instance is shared across services.
    return provideStoryApiV1Service$api_wallet_release(module, retrofitProvider.get());
  }

  public static WalletDIModule_ProvideStoryApiV1Service$api_wallet_releaseFactory create(
      WalletDIModule module, Provider<Retrofit> retrofitProvider) {
    return new WalletDIModule_ProvideStoryApiV1Service$api_wallet_releaseFactory(module, retrofitProvider);
  }

  public static WalletApiService provideStoryApiV1Service$api_wallet_release(WalletDIModule instance,
      Retrofit retrofit) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryApiV1Service$api_wallet_release(retrofit));
  }
}
