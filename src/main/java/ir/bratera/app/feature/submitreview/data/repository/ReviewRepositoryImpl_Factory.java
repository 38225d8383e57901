/*
 * Builds ReviewRepositoryImpl instances for the injection graph by pulling a review API data
 * source and an upload data source from their providers and passing both to the constructor.
 */
package ir.bratera.app.feature.submitreview.data.repository;

import com.bratera.app.api.review.source.ReviewApiDataSource;
import com.bratera.app.api.uploadio.source.UploadioApiDataSource;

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

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public ReviewRepositoryImpl_Factory(Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  /**
   * Each call fetches from both providers anew and constructs a fresh repository; whether the data
   * sources are shared between repositories depends on how those providers are bound.
   */
  @Override
  public ReviewRepositoryImpl get() {
    return newInstance(reviewApiDataSourceProvider.get(), uploadioApiDataSourceProvider.get());
  }

  public static ReviewRepositoryImpl_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new ReviewRepositoryImpl_Factory(reviewApiDataSourceProvider, uploadioApiDataSourceProvider);
  }

  /**
   * Arguments follow the constructor's parameter order, review source first and upload source
   * second, so reordering the constructor means changing this call too.
   */
  public static ReviewRepositoryImpl newInstance(ReviewApiDataSource reviewApiDataSource,
      UploadioApiDataSource uploadioApiDataSource) {
    return new ReviewRepositoryImpl(reviewApiDataSource, uploadioApiDataSource);
  }
}
