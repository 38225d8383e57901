package com.bratera.app.api.discovery.di;

import com.bratera.app.api.discovery.source.DiscoveryApiDataSource;
import com.bratera.app.api.discovery.source.DiscoveryApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here. This factory still delegates on every get(), so
 * single-instance behaviour needs a caching provider around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryDIModule_ProvideDiscoveryApiDataSource$api_discovery_releaseFactory implements Factory<DiscoveryApiDataSource> {
  private final DiscoveryDIModule module;

  private final Provider<DiscoveryApiDataSourceImpl> dataSourceProvider;

  public DiscoveryDIModule_ProvideDiscoveryApiDataSource$api_discovery_releaseFactory(
      DiscoveryDIModule module, Provider<DiscoveryApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DiscoveryApiDataSource get() {
    return provideDiscoveryApiDataSource$api_discovery_release(module, dataSourceProvider.get());
  }

  public static DiscoveryDIModule_ProvideDiscoveryApiDataSource$api_discovery_releaseFactory create(
      DiscoveryDIModule module, Provider<DiscoveryApiDataSourceImpl> dataSourceProvider) {
    return new DiscoveryDIModule_ProvideDiscoveryApiDataSource$api_discovery_releaseFactory(module, dataSourceProvider);
  }

  /**
   * Throws if the module returns null. The implementation is resolved before the call, so its
   * construction failures surface first.
   */
  public static DiscoveryApiDataSource provideDiscoveryApiDataSource$api_discovery_release(
      DiscoveryDIModule instance, DiscoveryApiDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryApiDataSource$api_discovery_release(dataSource));
  }
}
