package com.bratera.api.stats.di;

import com.bratera.api.stats.source.StatsDataSource;
import com.bratera.api.stats.source.StatsDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the implementation under the StatsDataSource interface. get() asks the implementation
 * provider again on every call, so whether instances are shared depends on that provider.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class StatsApiDIModule_ProvideStatsDataSource$api_stats_releaseFactory implements Factory<StatsDataSource> {
  private final StatsApiDIModule module;

  private final Provider<StatsDataSourceImpl> datasourceImplProvider;

  public StatsApiDIModule_ProvideStatsDataSource$api_stats_releaseFactory(StatsApiDIModule module,
      Provider<StatsDataSourceImpl> datasourceImplProvider) {
    this.module = module;
    this.datasourceImplProvider = datasourceImplProvider;
  }

  @Override
  public StatsDataSource get() {
    return provideStatsDataSource$api_stats_release(module, datasourceImplProvider.get());
  }

  public static StatsApiDIModule_ProvideStatsDataSource$api_stats_releaseFactory create(
      StatsApiDIModule module, Provider<StatsDataSourceImpl> datasourceImplProvider) {
    return new StatsApiDIModule_ProvideStatsDataSource$api_stats_releaseFactory(module, datasourceImplProvider);
  }

  /**
   * Static so the module method can be called without a factory instance. A null result from the
   * module fails here instead of being handed out.
   */
  public static StatsDataSource provideStatsDataSource$api_stats_release(StatsApiDIModule instance,
      StatsDataSourceImpl datasourceImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatsDataSource$api_stats_release(datasourceImpl));
  }
}
