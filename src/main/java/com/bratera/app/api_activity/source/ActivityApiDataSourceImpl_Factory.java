/*
 * Builds ActivityApiDataSourceImpl for Dagger from the V12 and V14 API services. get() pulls one
 * instance from each provider and passes both to newInstance. newInstance calls the two-argument
 * constructor. create wraps the two providers so the component can build the factory.
 */
package com.bratera.app.api_activity.source;

import com.bratera.app.api_activity.v1_2.service.ActivityApiV12Service;
import com.bratera.app.api_activity.v1_4.service.ActivityApiV14Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ActivityApiDataSourceImpl_Factory implements Factory<ActivityApiDataSourceImpl> {
  private final Provider<ActivityApiV12Service> apiV12ServiceProvider;

  private final Provider<ActivityApiV14Service> apiV14ServiceProvider;

  public ActivityApiDataSourceImpl_Factory(Provider<ActivityApiV12Service> apiV12ServiceProvider,
      Provider<ActivityApiV14Service> apiV14ServiceProvider) {
    this.apiV12ServiceProvider = apiV12ServiceProvider;
    this.apiV14ServiceProvider = apiV14ServiceProvider;
  }

  @Override
  public ActivityApiDataSourceImpl get() {
    // The V12 provider is queried before the V14 one; the constructor receives them in that order.
    return newInstance(apiV12ServiceProvider.get(), apiV14ServiceProvider.get());
  }

  public static ActivityApiDataSourceImpl_Factory create(
      Provider<ActivityApiV12Service> apiV12ServiceProvider,
      Provider<ActivityApiV14Service> apiV14ServiceProvider) {
    return new ActivityApiDataSourceImpl_Factory(apiV12ServiceProvider, apiV14ServiceProvider);
  }

  /**
   * Lets a caller that already holds both services build the implementation without going through
   * providers.
   */
  public static ActivityApiDataSourceImpl newInstance(ActivityApiV12Service apiV12Service,
      ActivityApiV14Service apiV14Service) {
    return new ActivityApiDataSourceImpl(apiV12Service, apiV14Service);
  }
}
