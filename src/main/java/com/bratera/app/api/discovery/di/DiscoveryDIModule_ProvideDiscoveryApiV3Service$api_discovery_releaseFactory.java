package com.bratera.app.api.discovery.di;

import com.bratera.app.api.discovery.v3.service.DiscoveryApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Same singleton rule as the V2 factory: nothing here caches, so repeated get() calls create
 * separate V3 service instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryDIModule_ProvideDiscoveryApiV3Service$api_discovery_releaseFactory implements Factory<DiscoveryApiV3Service> {
  private final DiscoveryDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryDIModule_ProvideDiscoveryApiV3Service$api_discovery_releaseFactory(
      DiscoveryDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryApiV3Service get() {
    return provideDiscoveryApiV3Service$api_discovery_release(module, retrofitProvider.get());
  }

  public static DiscoveryDIModule_ProvideDiscoveryApiV3Service$api_discovery_releaseFactory create(
      DiscoveryDIModule module, Provider<Retrofit> retrofitProvider) {
    return new DiscoveryDIModule_ProvideDiscoveryApiV3Service$api_discovery_releaseFactory(module, retrofitProvider);
  }

  /**
   * The V3 service comes from its own module method using the same Retrofit type. A null result
   * throws before injection.
   */
  public static DiscoveryApiV3Service provideDiscoveryApiV3Service$api_discovery_release(
      DiscoveryDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryApiV3Service$api_discovery_release(retrofit));
  }
}
