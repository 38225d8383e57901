/*
 * Builds ExploreApiDataSourceImpl objects from two service providers. The constructor or create
 * stores the providers. Each get() then pulls one V1 and one V2 service from them and hands both
 * to newInstance, which runs the data source constructor. Nothing is cached here, so every get()
 * yields a new data source, and the providers are consulted only when get() runs, not when the
 * factory is built.
 */
package com.bratera.app.api.explore.source;

import com.bratera.app.api.explore.v1.service.ExploreApiV1Service;
import com.bratera.app.api.explore.v2.service.ExploreApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreApiDataSourceImpl_Factory implements Factory<ExploreApiDataSourceImpl> {
  private final Provider<ExploreApiV1Service> exploreApiV1ServiceProvider;

  private final Provider<ExploreApiV2Service> exploreApiV2ServiceProvider;

  public ExploreApiDataSourceImpl_Factory(
      Provider<ExploreApiV1Service> exploreApiV1ServiceProvider,
      Provider<ExploreApiV2Service> exploreApiV2ServiceProvider) {
    this.exploreApiV1ServiceProvider = exploreApiV1ServiceProvider;
    this.exploreApiV2ServiceProvider = exploreApiV2ServiceProvider;
  }

  @Override
  public ExploreApiDataSourceImpl get() {
    // Java evaluates arguments left to right, so on each call the V1 provider is asked before the
    // V2 provider.
    return newInstance(exploreApiV1ServiceProvider.get(), exploreApiV2ServiceProvider.get());
  }

  public static ExploreApiDataSourceImpl_Factory create(
      Provider<ExploreApiV1Service> exploreApiV1ServiceProvider,
      Provider<ExploreApiV2Service> exploreApiV2ServiceProvider) {
    return new ExploreApiDataSourceImpl_Factory(exploreApiV1ServiceProvider, exploreApiV2ServiceProvider);
  }

  public static ExploreApiDataSourceImpl newInstance(ExploreApiV1Service exploreApiV1Service,
      ExploreApiV2Service exploreApiV2Service) {
    return new ExploreApiDataSourceImpl(exploreApiV1Service, exploreApiV2Service);
  }
}
