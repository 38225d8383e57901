package com.bratera.app.api.explore.source;

import com.bratera.app.api.explore.v1.service.ExploreApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding unscoped, so every get() builds a fresh data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreApiDataSourceImpl_Factory implements Factory<ExploreApiDataSourceImpl> {
  private final Provider<ExploreApiV1Service> exploreApiV1ServiceProvider;

  public ExploreApiDataSourceImpl_Factory(
      Provider<ExploreApiV1Service> exploreApiV1ServiceProvider) {
    this.exploreApiV1ServiceProvider = exploreApiV1ServiceProvider;
  }

  @Override
  public ExploreApiDataSourceImpl get() {
    // The service provider is asked on each call; whether the service is shared depends on its own
    // binding.
    return newInstance(exploreApiV1ServiceProvider.get());
  }

  public static ExploreApiDataSourceImpl_Factory create(
      Provider<ExploreApiV1Service> exploreApiV1ServiceProvider) {
    return new ExploreApiDataSourceImpl_Factory(exploreApiV1ServiceProvider);
  }

  public static ExploreApiDataSourceImpl newInstance(ExploreApiV1Service exploreApiV1Service) {
    return new ExploreApiDataSourceImpl(exploreApiV1Service);
  }
}
