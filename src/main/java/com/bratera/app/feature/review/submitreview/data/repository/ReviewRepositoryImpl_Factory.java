/*
 * Dagger factory that builds a ReviewRepositoryImpl from a provider of ReviewApiDataSource. create
 * wraps the provider, get draws a data source from it, and newInstance does the construction
 * itself.
 */
package com.bratera.app.feature.review.submitreview.data.repository;

import com.bratera.app.api.review.source.ReviewApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewRepositoryImpl_Factory implements Factory<ReviewRepositoryImpl> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  public ReviewRepositoryImpl_Factory(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
  }

  @Override
  public ReviewRepositoryImpl get() {
    // Every get call asks the provider again and constructs a new repository. This class caches
    // nothing.
    return newInstance(reviewApiDataSourceProvider.get());
  }

  public static ReviewRepositoryImpl_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    return new ReviewRepositoryImpl_Factory(reviewApiDataSourceProvider);
  }

  /**
   * Lets code that already holds a data source build the repository without a provider.
   */
  public static ReviewRepositoryImpl newInstance(ReviewApiDataSource reviewApiDataSource) {
    return new ReviewRepositoryImpl(reviewApiDataSource);
  }
}
