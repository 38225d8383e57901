/*
 * Supplies ReviewApiV2Service from the module's V2 provide method, feeding it the Retrofit
 * instance that its provider returns. Creating the factory does not touch Retrofit. Only get()
 * resolves it, each time it is called, and then goes through the static helper. The reusable scope
 * appears only as metadata, and no service is cached here.
 */
package com.bratera.app.api.review.di;

import com.bratera.app.api.review.v2.service.ReviewApiV2Service;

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
public final class ReviewDIModule_ProvideReviewApiV2Service$api_review_releaseFactory implements Factory<ReviewApiV2Service> {
  private final ReviewDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReviewDIModule_ProvideReviewApiV2Service$api_review_releaseFactory(ReviewDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewApiV2Service get() {
    return provideReviewApiV2Service$api_review_release(module, retrofitProvider.get());
  }

  public static ReviewDIModule_ProvideReviewApiV2Service$api_review_releaseFactory create(
      ReviewDIModule module, Provider<Retrofit> retrofitProvider) {
    return new ReviewDIModule_ProvideReviewApiV2Service$api_review_releaseFactory(module, retrofitProvider);
  }

  public static ReviewApiV2Service provideReviewApiV2Service$api_review_release(
      ReviewDIModule instance, Retrofit retrofit) {
    // The module's result is checked for null. A null return becomes a NullPointerException
    // instead of an empty binding.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewApiV2Service$api_review_release(retrofit));
  }
}
