package com.bratera.app.api.discovery.di;

import com.bratera.app.api.discovery.v2.service.DiscoveryApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Marked singleton, but get() asks the Retrofit provider and the module again on each call. Only a
 * caching wrapper makes the service shared.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryDIModule_ProvideDiscoveryApiService$api_discovery_releaseFactory implements Factory<DiscoveryApiV2Service> {
  private final DiscoveryDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryDIModule_ProvideDiscoveryApiService$api_discovery_releaseFactory(
      DiscoveryDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryApiV2Service get() {
    return provideDiscoveryApiService$api_discovery_release(module, retrofitProvider.get());
  }

  public static DiscoveryDIModule_ProvideDiscoveryApiService$api_discovery_releaseFactory create(
      DiscoveryDIModule module, Provider<Retrofit> retrofitProvider) {
    return new DiscoveryDIModule_ProvideDiscoveryApiService$api_discovery_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that takes an already resolved Retrofit. A null service from the module
   * throws instead of being returned.
   */
  public static DiscoveryApiV2Service provideDiscoveryApiService$api_discovery_release(
      DiscoveryDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryApiService$api_discovery_release(retrofit));
  }
}
