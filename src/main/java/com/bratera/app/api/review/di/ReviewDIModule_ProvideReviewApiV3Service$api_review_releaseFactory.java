/*
 * Supplies ReviewApiV3Service by resolving Retrofit from its provider and passing it to the
 * module's V3 provide method. The module and provider are fixed at construction. Every get() call
 * repeats the lookup and the module call through the static helper. The reusable scope is metadata
 * only, and this class stores no service between calls.
 */
package com.bratera.app.api.review.di;

import com.bratera.app.api.review.v3.service.ReviewApiV3Service;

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
public final class ReviewDIModule_ProvideReviewApiV3Service$api_review_releaseFactory implements Factory<ReviewApiV3Service> {
  private final ReviewDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReviewDIModule_ProvideReviewApiV3Service$api_review_releaseFactory(ReviewDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewApiV3Service get() {
    return provideReviewApiV3Service$api_review_release(module, retrofitProvider.get());
  }

  public static ReviewDIModule_ProvideReviewApiV3Service$api_review_releaseFactory create(
      ReviewDIModule module, Provider<Retrofit> retrofitProvider) {
    return new ReviewDIModule_ProvideReviewApiV3Service$api_review_releaseFactory(module, retrofitProvider);
  }

  public static ReviewApiV3Service provideReviewApiV3Service$api_review_release(
      ReviewDIModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // missing service fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewApiV3Service$api_review_release(retrofit));
  }
}
