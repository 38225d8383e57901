/*
 * Builds NewReviewRepositoryImpl instances for the injection graph by taking a ReviewApiDataSource
 * and a CoreApiDataSource from the two stored providers and passing them to the repository's
 * constructor. The graph calls create once with both providers, then calls get each time it needs
 * a repository. newInstance does the same construction without providers, for a caller that
 * already holds both sources.
 */
package ir.bratera.app.reviewuser.data;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.review.source.ReviewApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewReviewRepositoryImpl_Factory implements Factory<NewReviewRepositoryImpl> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  public NewReviewRepositoryImpl_Factory(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
  }

  @Override
  public NewReviewRepositoryImpl get() {
    // Each call asks both providers again, the review source first, so whether the sources are
    // shared or new each time depends on how those providers were bound.
    return newInstance(reviewApiDataSourceProvider.get(), coreApiDataSourceProvider.get());
  }

  public static NewReviewRepositoryImpl_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider) {
    return new NewReviewRepositoryImpl_Factory(reviewApiDataSourceProvider, coreApiDataSourceProvider);
  }

  public static NewReviewRepositoryImpl newInstance(ReviewApiDataSource reviewApiDataSource,
      CoreApiDataSource coreApiDataSource) {
    return new NewReviewRepositoryImpl(reviewApiDataSource, coreApiDataSource);
  }
}
