/*
 * Builds ProductReviewRepository from a ReviewApiDataSource supplied through a provider. get()
 * fetches the data source at call time and passes it to newInstance, which calls the repository
 * constructor. create() only wraps the provider. The scope metadata is empty, and this factory
 * keeps no repository between calls.
 */
package ir.bratera.app.product.feature.review.data;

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
public final class ProductReviewRepository_Factory implements Factory<ProductReviewRepository> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  public ProductReviewRepository_Factory(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
  }

  @Override
  public ProductReviewRepository get() {
    // The data source is resolved here rather than in the constructor, so a failing dependency
    // only surfaces when a repository is requested.
    return newInstance(reviewApiDataSourceProvider.get());
  }

  public static ProductReviewRepository_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    return new ProductReviewRepository_Factory(reviewApiDataSourceProvider);
  }

  // Static path that skips the provider, for callers that already hold a data source.
  public static ProductReviewRepository newInstance(ReviewApiDataSource reviewApiDataSource) {
    return new ProductReviewRepository(reviewApiDataSource);
  }
}
