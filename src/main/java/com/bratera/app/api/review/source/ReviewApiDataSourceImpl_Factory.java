/*
 * Builds ReviewApiDataSourceImpl objects for Dagger from providers of the V1, V2 and V3 review
 * services. The constructor and create store the providers without resolving them. get() pulls one
 * service from each and passes all three to newInstance, which calls the constructor. No scope is
 * recorded and nothing is cached, so every get() creates a new data source.
 */
package com.bratera.app.api.review.source;

import com.bratera.app.api.review.v1.service.ReviewApiV1Service;
import com.bratera.app.api.review.v2.service.ReviewApiV2Service;
import com.bratera.app.api.review.v3.service.ReviewApiV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewApiDataSourceImpl_Factory implements Factory<ReviewApiDataSourceImpl> {
  // Read lazily: none of the three providers is asked for a service until get() runs.
  private final Provider<ReviewApiV1Service> apiV1ServiceProvider;

  private final Provider<ReviewApiV2Service> apiV2ServiceProvider;

  private final Provider<ReviewApiV3Service> apiV3ServiceProvider;

  public ReviewApiDataSourceImpl_Factory(Provider<ReviewApiV1Service> apiV1ServiceProvider,
      Provider<ReviewApiV2Service> apiV2ServiceProvider,
      Provider<ReviewApiV3Service> apiV3ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
    this.apiV2ServiceProvider = apiV2ServiceProvider;
    this.apiV3ServiceProvider = apiV3ServiceProvider;
  }

  @Override
  public ReviewApiDataSourceImpl get() {
    // The providers are resolved V1, V2, V3, in argument order. A failure in any of them means the
    // data source is never constructed.
    return newInstance(apiV1ServiceProvider.get(), apiV2ServiceProvider.get(), apiV3ServiceProvider.get());
  }

  public static ReviewApiDataSourceImpl_Factory create(
      Provider<ReviewApiV1Service> apiV1ServiceProvider,
      Provider<ReviewApiV2Service> apiV2ServiceProvider,
      Provider<ReviewApiV3Service> apiV3ServiceProvider) {
    return new ReviewApiDataSourceImpl_Factory(apiV1ServiceProvider, apiV2ServiceProvider, apiV3ServiceProvider);
  }

  // Takes ready services directly. No provider is involved and this class checks nothing.
  public static ReviewApiDataSourceImpl newInstance(ReviewApiV1Service apiV1Service,
      ReviewApiV2Service apiV2Service, ReviewApiV3Service apiV3Service) {
    return new ReviewApiDataSourceImpl(apiV1Service, apiV2Service, apiV3Service);
  }
}
