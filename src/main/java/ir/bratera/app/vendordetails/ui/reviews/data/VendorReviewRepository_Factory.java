/*
 * Supplies VendorReviewRepository instances for Dagger by taking a ReviewApiDataSource from its
 * provider and passing it to the repository constructor. Each get call asks the provider again and
 * builds a new repository, with no caching here; create wraps a provider, while newInstance builds
 * directly from a ready data source.
 */
package ir.bratera.app.vendordetails.ui.reviews.data;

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
    "rawtypes"
})
public final class VendorReviewRepository_Factory implements Factory<VendorReviewRepository> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  public VendorReviewRepository_Factory(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
  }

  @Override
  public VendorReviewRepository get() {
    // Any sharing of the data source between repositories depends on the provider passed in.
    return newInstance(reviewApiDataSourceProvider.get());
  }

  public static VendorReviewRepository_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider) {
    return new VendorReviewRepository_Factory(reviewApiDataSourceProvider);
  }

  public static VendorReviewRepository newInstance(ReviewApiDataSource reviewApiDataSource) {
    return new VendorReviewRepository(reviewApiDataSource);
  }
}
