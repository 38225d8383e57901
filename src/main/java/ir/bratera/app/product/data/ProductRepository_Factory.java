/*
 * Dagger factory that builds a ProductRepository from fourteen dependencies: data sources for
 * several APIs, a story mapper, the current-user manager and a feature-flag helper. Providers are
 * handed in once through create or the constructor and kept in final fields. Each get() pulls one
 * instance from every provider and passes them to newInstance, which calls the repository
 * constructor. newInstance can also be called directly with ready objects, bypassing the
 * providers. The scope and qualifier annotations here carry no values.
 */
package ir.bratera.app.product.data;

import com.bratera.api.automation.source.AutomationDataSource;
import com.bratera.api.stats.source.StatsDataSource;
import com.bratera.app.api.badge.source.BadgeDataSource;
import com.bratera.app.api.chat.source.remote.ChatApiDataSource;
import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource;
import com.bratera.app.api.list.source.WishListDataSource;
import com.bratera.app.api.review.source.ReviewApiDataSource;
import com.bratera.app.api.search.source.SearchApiDataSource;
import com.bratera.app.api_story.source.StoryApiDatasource;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.example.api.user.activity.source.UserActivityDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.vendordetails.ui.highlightstory.domain.mapper.StoryMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepository_Factory implements Factory<ProductRepository> {
  // Each provider is stored unchanged and read only inside get(), so it is asked for its instance
  // when a repository is built, not when the factory is constructed.
  private final Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider;

  private final Provider<StatsDataSource> statsDataSourceProvider;

  private final Provider<WishListDataSource> wishListDataSourceProvider;

  private final Provider<AutomationDataSource> automationDataSourceProvider;

  // Field names do not always mirror their types: this one provides ChatApiDataSource,
  // badgeApiDataSourceProvider provides BadgeDataSource and userLastActivityDataSourceProvider
  // provides UserActivityDataSource.
  private final Provider<ChatApiDataSource> chatDataSourceProvider;

  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<SearchApiDataSource> searchApiDataSourceProvider;

  private final Provider<CoreApiDataSource> coreApiDataSourceProvider;

  private final Provider<BadgeDataSource> badgeApiDataSourceProvider;

  private final Provider<StoryApiDatasource> storyApiDatasourceProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<UserActivityDataSource> userLastActivityDataSourceProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  // Stores the providers without null checks, so a null provider only shows up as a
  // NullPointerException when get() calls it.
  public ProductRepository_Factory(Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider,
      Provider<StatsDataSource> statsDataSourceProvider,
      Provider<WishListDataSource> wishListDataSourceProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<ChatApiDataSource> chatDataSourceProvider,
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<BadgeDataSource> badgeApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<UserActivityDataSource> userLastActivityDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    // Assignments follow parameter order one for one, and every field is final, so the set of
    // providers cannot change after construction.
    this.intheeyeApiDataSourceProvider = intheeyeApiDataSourceProvider;
    this.statsDataSourceProvider = statsDataSourceProvider;
    this.wishListDataSourceProvider = wishListDataSourceProvider;
    this.automationDataSourceProvider = automationDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.searchApiDataSourceProvider = searchApiDataSourceProvider;
    this.coreApiDataSourceProvider = coreApiDataSourceProvider;
    this.badgeApiDataSourceProvider = badgeApiDataSourceProvider;
    this.storyApiDatasourceProvider = storyApiDatasourceProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.userLastActivityDataSourceProvider = userLastActivityDataSourceProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public ProductRepository get() {
    // Java evaluates the arguments left to right, so providers are queried in declaration order.
    // If one throws, the later ones are never asked and no repository is built. Each call
    // constructs a new ProductRepository, because newInstance uses new.
    return newInstance(intheeyeApiDataSourceProvider.get(), statsDataSourceProvider.get(), wishListDataSourceProvider.get(), automationDataSourceProvider.get(), chatDataSourceProvider.get(), reviewApiDataSourceProvider.get(), searchApiDataSourceProvider.get(), coreApiDataSourceProvider.get(), badgeApiDataSourceProvider.get(), storyApiDatasourceProvider.get(), storyMapperProvider.get(), userLastActivityDataSourceProvider.get(), currentUserManagerProvider.get(), featureFlagHelperProvider.get());
  }

  // Static entry point equivalent to the constructor, keeping the same fourteen-parameter order.
  public static ProductRepository_Factory create(Provider<IntheeyeApiDataSource> intheeyeApiDataSourceProvider,
      Provider<StatsDataSource> statsDataSourceProvider,
      Provider<WishListDataSource> wishListDataSourceProvider,
      Provider<AutomationDataSource> automationDataSourceProvider,
      Provider<ChatApiDataSource> chatDataSourceProvider,
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<SearchApiDataSource> searchApiDataSourceProvider,
      Provider<CoreApiDataSource> coreApiDataSourceProvider,
      Provider<BadgeDataSource> badgeApiDataSourceProvider,
      Provider<StoryApiDatasource> storyApiDatasourceProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<UserActivityDataSource> userLastActivityDataSourceProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new ProductRepository_Factory(intheeyeApiDataSourceProvider, statsDataSourceProvider, wishListDataSourceProvider, automationDataSourceProvider, chatDataSourceProvider, reviewApiDataSourceProvider, searchApiDataSourceProvider, coreApiDataSourceProvider, badgeApiDataSourceProvider, storyApiDatasourceProvider, storyMapperProvider, userLastActivityDataSourceProvider, currentUserManagerProvider, featureFlagHelperProvider);
  }

  // Builds the repository from already-resolved instances, so other code can construct one without
  // providers.
  public static ProductRepository newInstance(IntheeyeApiDataSource intheeyeApiDataSource,
      StatsDataSource statsDataSource, WishListDataSource wishListDataSource,
      AutomationDataSource automationDataSource, ChatApiDataSource chatDataSource,
      ReviewApiDataSource reviewApiDataSource, SearchApiDataSource searchApiDataSource,
      CoreApiDataSource coreApiDataSource, BadgeDataSource badgeApiDataSource,
      StoryApiDatasource storyApiDatasource, StoryMapper storyMapper,
      UserActivityDataSource userLastActivityDataSource, CurrentUserManager currentUserManager,
      FeatureFlagHelper featureFlagHelper) {
    // Arguments pass through unchanged and in the order the ProductRepository constructor expects.
    // Changing that constructor means changing this list, create, the factory constructor and get
    // together.
    return new ProductRepository(intheeyeApiDataSource, statsDataSource, wishListDataSource, automationDataSource, chatDataSource, reviewApiDataSource, searchApiDataSource, coreApiDataSource, badgeApiDataSource, storyApiDatasource, storyMapper, userLastActivityDataSource, currentUserManager, featureFlagHelper);
  }
}
