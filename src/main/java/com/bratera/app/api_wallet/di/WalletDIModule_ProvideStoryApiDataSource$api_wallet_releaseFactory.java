/*
 * Supplies the WalletApiDatasource binding by passing a WalletApiDataSourceImpl through the module
 * method provideStoryApiDataSource$api_wallet_release. get resolves the implementation from its
 * provider, then the static helper invokes the module on it. The Reusable scope mark is metadata
 * only: any reuse of results happens in the component, not in this factory.
 */
package com.bratera.app.api_wallet.di;

import com.bratera.app.api_wallet.source.WalletApiDataSourceImpl;
import com.bratera.app.api_wallet.source.WalletApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletDIModule_ProvideStoryApiDataSource$api_wallet_releaseFactory implements Factory<WalletApiDatasource> {
  // The module instance whose provide method runs on every get; it is fixed at construction.
  private final WalletDIModule module;

  private final Provider<WalletApiDataSourceImpl> dataSourceProvider;

  public WalletDIModule_ProvideStoryApiDataSource$api_wallet_releaseFactory(WalletDIModule module,
      Provider<WalletApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WalletApiDatasource get() {
    // The implementation is resolved anew through its provider on each call, so whether it is
    // shared depends on that provider's own scope.
    return provideStoryApiDataSource$api_wallet_release(module, dataSourceProvider.get());
  }

  public static WalletDIModule_ProvideStoryApiDataSource$api_wallet_releaseFactory create(
      WalletDIModule module, Provider<WalletApiDataSourceImpl> dataSourceProvider) {
    return new WalletDIModule_ProvideStoryApiDataSource$api_wallet_releaseFactory(module, dataSourceProvider);
  }

  public static WalletApiDatasource provideStoryApiDataSource$api_wallet_release(
      WalletDIModule instance, WalletApiDataSourceImpl dataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryApiDataSource$api_wallet_release(dataSource));
  }
}
