/*
 * Supplies ReviewRepository. get() fetches a ReviewApiDataSource from the stored provider, and
 * newInstance wraps it in a new repository, with nothing cached between calls.
 */
package com.bratera.app.feature.chat.message_list.data;

import com.bratera.app.api.review.source.ReviewApiDataSource;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewRepository_Factory implements Factory<ReviewRepository> {
  // ReviewApiDataSource is also a dependency of ChatMessagesRepository; whether the two share one
  // object depends on this provider's scope.
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  // Only stores the provider; a null one fails later, inside get(), with a NullPointerException.
  public ReviewRepository_Factory(Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
  }

  @Override
  public ReviewRepository get() {
    return newInstance(reviewApiDataSourceProvider.get());
  }

  public static ReviewRepository_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    return new ReviewRepository_Factory(reviewApiDataSourceProvider);
  }

  public static ReviewRepository newInstance(ReviewApiDataSource reviewApiDataSource) {
    return new ReviewRepository(reviewApiDataSource);
  }
}
