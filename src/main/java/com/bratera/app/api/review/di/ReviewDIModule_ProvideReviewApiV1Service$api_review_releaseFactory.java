/*
 * Supplies ReviewApiV1Service by handing the Retrofit instance from its provider to the module's
 * V1 provide method. get() resolves Retrofit on each call and delegates to the static helper,
 * which can also be called directly with an existing module and Retrofit. The reusable scope is
 * recorded only as metadata, so this class itself never caches the service.
 */
package com.bratera.app.api.review.di;

import com.bratera.app.api.review.v1.service.ReviewApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDIModule_ProvideReviewApiV1Service$api_review_releaseFactory implements Factory<ReviewApiV1Service> {
  private final ReviewDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReviewDIModule_ProvideReviewApiV1Service$api_review_releaseFactory(ReviewDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewApiV1Service get() {
    return provideReviewApiV1Service$api_review_release(module, retrofitProvider.get());
  }

  public static ReviewDIModule_ProvideReviewApiV1Service$api_review_releaseFactory create(
      ReviewDIModule module, Provider<Retrofit> retrofitProvider) {
    return new ReviewDIModule_ProvideReviewApiV1Service$api_review_releaseFactory(module, retrofitProvider);
  }

  public static ReviewApiV1Service provideReviewApiV1Service$api_review_release(
      ReviewDIModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewApiV1Service$api_review_release(retrofit));
  }
}
