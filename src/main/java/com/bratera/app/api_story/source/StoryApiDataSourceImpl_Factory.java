/*
 * Builds a StoryApiDataSourceImpl from four story API services, one per API version plus an
 * unversioned one, each pulled from its own Provider. The factory stores the providers when it is
 * built, and every get() asks each provider for a service and passes the results to newInstance,
 * which calls the constructor. create() and the public constructor are two equivalent ways to
 * build the factory, and newInstance can be used directly when the services are already in hand.
 */
package com.bratera.app.api_story.source;

import com.bratera.app.api_story.service.StoryApiService;
import com.bratera.app.api_story.v1.service.StoryApiV1Service;
import com.bratera.app.api_story.v2.service.StoryApiV2Service;
import com.bratera.app.api_story.v3.service.StoryApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryApiDataSourceImpl_Factory implements Factory<StoryApiDataSourceImpl> {
  private final Provider<StoryApiV1Service> apiV1ServiceProvider;

  private final Provider<StoryApiV2Service> apiV2ServiceProvider;

  private final Provider<StoryApiV3Service> apiV3ServiceProvider;

  private final Provider<StoryApiService> apiServiceProvider;

  public StoryApiDataSourceImpl_Factory(Provider<StoryApiV1Service> apiV1ServiceProvider,
      Provider<StoryApiV2Service> apiV2ServiceProvider,
      Provider<StoryApiV3Service> apiV3ServiceProvider,
      Provider<StoryApiService> apiServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
    this.apiV2ServiceProvider = apiV2ServiceProvider;
    this.apiV3ServiceProvider = apiV3ServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StoryApiDataSourceImpl get() {
    // Each call asks all four providers once, in the order V1, V2, V3, then unversioned, so
    // whether results share the same service objects depends on how those providers are scoped.
    return newInstance(apiV1ServiceProvider.get(), apiV2ServiceProvider.get(), apiV3ServiceProvider.get(), apiServiceProvider.get());
  }

  public static StoryApiDataSourceImpl_Factory create(
      Provider<StoryApiV1Service> apiV1ServiceProvider,
      Provider<StoryApiV2Service> apiV2ServiceProvider,
      Provider<StoryApiV3Service> apiV3ServiceProvider,
      Provider<StoryApiService> apiServiceProvider) {
    return new StoryApiDataSourceImpl_Factory(apiV1ServiceProvider, apiV2ServiceProvider, apiV3ServiceProvider, apiServiceProvider);
  }

  public static StoryApiDataSourceImpl newInstance(StoryApiV1Service apiV1Service,
      StoryApiV2Service apiV2Service, StoryApiV3Service apiV3Service, StoryApiService apiService) {
    return new StoryApiDataSourceImpl(apiV1Service, apiV2Service, apiV3Service, apiService);
  }
}
