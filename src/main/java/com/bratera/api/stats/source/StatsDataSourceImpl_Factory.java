package com.bratera.api.stats.source;

import com.bratera.api.stats.v1.StatsApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() constructs a new implementation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatsDataSourceImpl_Factory implements Factory<StatsDataSourceImpl> {
  private final Provider<StatsApiV1Service> apiV1ServiceProvider;

  public StatsDataSourceImpl_Factory(Provider<StatsApiV1Service> apiV1ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
  }

  @Override
  public StatsDataSourceImpl get() {
    return newInstance(apiV1ServiceProvider.get());
  }

  public static StatsDataSourceImpl_Factory create(
      Provider<StatsApiV1Service> apiV1ServiceProvider) {
    return new StatsDataSourceImpl_Factory(apiV1ServiceProvider);
  }

  /**
   * Builds directly for callers that already hold a service. Nothing here checks apiV1Service for
   * null.
   */
  public static StatsDataSourceImpl newInstance(StatsApiV1Service apiV1Service) {
    return new StatsDataSourceImpl(apiV1Service);
  }
}
