/*
 * Supplies the ReviewApiDataSource binding by passing a ReviewApiDataSourceImpl, taken from its
 * provider, to the module's provide method. get() resolves the implementation on every call and
 * delegates to the static helper, which calls the module and rejects a null result. The reusable
 * scope is recorded only as metadata. This class keeps no instance, so any reuse depends on the
 * component that wraps it.
 */
package com.bratera.app.api.review.di;

import com.bratera.app.api.review.source.ReviewApiDataSource;
import com.bratera.app.api.review.source.ReviewApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDIModule_ProvideReviewApiDataSource$api_review_releaseFactory implements Factory<ReviewApiDataSource> {
  private final ReviewDIModule module;

  private final Provider<ReviewApiDataSourceImpl> dataSourceProvider;

  public ReviewDIModule_ProvideReviewApiDataSource$api_review_releaseFactory(ReviewDIModule module,
      Provider<ReviewApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReviewApiDataSource get() {
    return provideReviewApiDataSource$api_review_release(module, dataSourceProvider.get());
  }

  public static ReviewDIModule_ProvideReviewApiDataSource$api_review_releaseFactory create(
      ReviewDIModule module, Provider<ReviewApiDataSourceImpl> dataSourceProvider) {
    return new ReviewDIModule_ProvideReviewApiDataSource$api_review_releaseFactory(module, dataSourceProvider);
  }

  public static ReviewApiDataSource provideReviewApiDataSource$api_review_release(
      ReviewDIModule instance, ReviewApiDataSourceImpl dataSource) {
    // A null return from the module method raises a NullPointerException here instead of letting
    // null into the dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewApiDataSource$api_review_release(dataSource));
  }
}
