/*
 * Builds an AccountRepository from three API data sources. get pulls one value from each provider
 * and passes them to newInstance in review, wallet, story order, and newInstance calls the
 * repository constructor. create is a static shorthand for the constructor. Nothing here caches,
 * so each get call yields a new repository.
 */
package ir.bratera.app.account.data;

import com.bratera.app.api.review.source.ReviewApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;
import com.bratera.app.api_wallet.source.WalletApiDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<WalletApiDatasource> walletApiDatasourceProvider;

  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  public AccountRepository_Factory(Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<WalletApiDatasource> walletApiDatasourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.walletApiDatasourceProvider = walletApiDatasourceProvider;
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
  }

  @Override
  public AccountRepository get() {
    // Providers are read on every call, so the dependencies are resolved when a repository is
    // requested, not when the factory is built.
    return newInstance(reviewApiDataSourceProvider.get(), walletApiDatasourceProvider.get(), storyApiDatasourceProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<WalletApiDatasource> walletApiDatasourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider) {
    return new AccountRepository_Factory(reviewApiDataSourceProvider, walletApiDatasourceProvider, storyApiDatasourceProvider);
  }

  /**
   * Lets code that already holds the three sources build a repository directly, without going
   * through providers.
   */
  public static AccountRepository newInstance(ReviewApiDataSource reviewApiDataSource,
      WalletApiDatasource walletApiDatasource, StoryApiDatasource storyApiDatasource) {
    return new AccountRepository(reviewApiDataSource, walletApiDatasource, storyApiDatasource);
  }
}
