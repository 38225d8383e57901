package com.bratera.api.stats.di;

import com.bratera.api.stats.v1.StatsApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope is only recorded here. get() caches nothing, so each call builds a new service unless
 * the provider wrapping this factory caches.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class StatsApiDIModule_ProvideStatsApiService$api_stats_releaseFactory implements Factory<StatsApiV1Service> {
  private final StatsApiDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StatsApiDIModule_ProvideStatsApiService$api_stats_releaseFactory(StatsApiDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatsApiV1Service get() {
    return provideStatsApiService$api_stats_release(module, retrofitProvider.get());
  }

  public static StatsApiDIModule_ProvideStatsApiService$api_stats_releaseFactory create(
      StatsApiDIModule module, Provider<Retrofit> retrofitProvider) {
    return new StatsApiDIModule_ProvideStatsApiService$api_stats_releaseFactory(module, retrofitProvider);
  }

  /**
   * Throws if the module method returns null, so a null service never reaches injection sites.
   */
  public static StatsApiV1Service provideStatsApiService$api_stats_release(
      StatsApiDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatsApiService$api_stats_release(retrofit));
  }
}
