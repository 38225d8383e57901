/*
 * Builds ProductViewModel objects from twenty-three providers held as fields. Each get() call
 * reads one value from each of the first twenty providers and passes them, in fixed order, to
 * newInstance, which calls the ProductViewModel constructor. It then hands the new object and one
 * value from each of the last three providers to NewBaseViewModel_MembersInjector. The providers
 * are the only state the factory holds. Nothing is cached, so every get() returns a fresh object.
 */
package ir.bratera.app.product.data;

import com.bratera.app.api.badge.source.BadgeDataSource;
import com.bratera.app.api.review.source.ReviewApiDataSource;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.domain.story.SharedStoryDataUseCase;
import com.bratera.app.feature_wishlist.data.WishListRepository;
import com.bratera.app.network.auth.AuthTokenStore;
import com.bratera.app.tracker.common.EventHelper;
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.cart.basket.data.repository.BasketRepository;
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases;
import ir.bratera.app.product.mapper.ProductsResponseToUIMapper;
import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper;
import ir.bratera.app.reviewuser.data.NewReviewRepository;
import ir.bratera.app.user.data.UserRepository;
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;
import ir.bratera.app.vendordetails.ui.products.filter.mlt.RelatedProductsResponseToUIMapper;
import ir.bratera.app.vendordetails.ui.reviews.data.VendorReviewRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata is empty, so no scope is recorded and the factory keeps none of the objects it
 * makes. QualifierMetadata lists the IODispatcher qualifier, so the CoroutineDispatcher requested
 * here is the binding registered under that qualifier rather than a plain one.
 */
@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  // Supplies the dispatcher passed first to the ProductViewModel constructor; it is bound under
  // the IODispatcher qualifier listed above.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<NewReviewRepository> newReviewRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VendorReviewRepository> vendorReviewRepositoryProvider;

  private final Provider<WishListRepository> wishListRepositoryProvider;

  private final Provider<ReviewApiDataSource> reviewApiDataSourceProvider;

  private final Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider;

  private final Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider;

  private final Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider;

  private final Provider<ProductsResponseToUIMapper> productResponseToUIMapperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<BadgeDataSource> badgeDataSourceProvider;

  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ABTestingHelper> abTestingHelperProvider;

  // Last of the twenty providers whose values go into the constructor; each provider below it is
  // used only after construction.
  private final Provider<BasketUseCases> basketUseCasesProvider;

  // Second provider of the same CurrentUserManager type. Its value goes to the base-class member
  // injection, while currentUserManagerProvider feeds the constructor. get() calls both, and
  // nothing in this class makes them return the same object.
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  // Used, like viewErrorMapperProvider, only after construction through
  // NewBaseViewModel_MembersInjector.
  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  // Stores the providers without calling any of them, so building the factory resolves no
  // dependency until get() runs. Parameter order matches field order and create(). Because
  // currentUserManagerProvider and currentUserManagerProvider2 share a type, swapping them at a
  // call site still compiles and silently routes each value to the other use.
  public ProductViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<NewReviewRepository> newReviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorReviewRepository> vendorReviewRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider,
      Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider,
      Provider<ProductsResponseToUIMapper> productResponseToUIMapperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<BadgeDataSource> badgeDataSourceProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<BasketUseCases> basketUseCasesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.newReviewRepositoryProvider = newReviewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.vendorReviewRepositoryProvider = vendorReviewRepositoryProvider;
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.reviewApiDataSourceProvider = reviewApiDataSourceProvider;
    this.sharedStoryDataUseCaseProvider = sharedStoryDataUseCaseProvider;
    this.relatedProductsResponseToUIMapperProvider = relatedProductsResponseToUIMapperProvider;
    this.searchedProductsResponseToUIMapperProvider = searchedProductsResponseToUIMapperProvider;
    this.productResponseToUIMapperProvider = productResponseToUIMapperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.badgeDataSourceProvider = badgeDataSourceProvider;
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.abTestingHelperProvider = abTestingHelperProvider;
    this.basketUseCasesProvider = basketUseCasesProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  // Produces one new, fully wired ProductViewModel per call. A provider that throws ends the call
  // either before the object exists or before all three base members are passed in.
  @Override
  public ProductViewModel get() {
    // Provider values are read left to right, following Java argument evaluation order, and all of
    // them are read before the constructor runs. Positions must match the newInstance parameter
    // list exactly; for example, the ninth value is the SharedStoryDataUseCase and the twentieth
    // is BasketUseCases.
    ProductViewModel instance = newInstance(ioDispatcherProvider.get(), productRepositoryProvider.get(), basketRepositoryProvider.get(), newReviewRepositoryProvider.get(), userRepositoryProvider.get(), vendorReviewRepositoryProvider.get(), wishListRepositoryProvider.get(), reviewApiDataSourceProvider.get(), sharedStoryDataUseCaseProvider.get(), relatedProductsResponseToUIMapperProvider.get(), searchedProductsResponseToUIMapperProvider.get(), productResponseToUIMapperProvider.get(), eventHelperProvider.get(), badgeDataSourceProvider.get(), sharedPreferencesConnectorProvider.get(), authTokenStoreProvider.get(), currentUserManagerProvider.get(), featureFlagHelperProvider.get(), abTestingHelperProvider.get(), basketUseCasesProvider.get());
    // These three calls happen only after the constructor has returned, so anything they set on
    // the instance cannot be seen by code that runs inside ProductViewModel's constructor or
    // initializers.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // The returned object is not stored, so the factory holds no reference to it afterward.
    return instance;
  }

  // Static entry point that wraps the twenty-three providers in a new factory. It adds no checks,
  // so a null provider fails with a NullPointerException only when get() calls it.
  public static ProductViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<NewReviewRepository> newReviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorReviewRepository> vendorReviewRepositoryProvider,
      Provider<WishListRepository> wishListRepositoryProvider,
      Provider<ReviewApiDataSource> reviewApiDataSourceProvider,
      Provider<SharedStoryDataUseCase> sharedStoryDataUseCaseProvider,
      Provider<RelatedProductsResponseToUIMapper> relatedProductsResponseToUIMapperProvider,
      Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider,
      Provider<ProductsResponseToUIMapper> productResponseToUIMapperProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<BadgeDataSource> badgeDataSourceProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ABTestingHelper> abTestingHelperProvider,
      Provider<BasketUseCases> basketUseCasesProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ProductViewModel_Factory(ioDispatcherProvider, productRepositoryProvider, basketRepositoryProvider, newReviewRepositoryProvider, userRepositoryProvider, vendorReviewRepositoryProvider, wishListRepositoryProvider, reviewApiDataSourceProvider, sharedStoryDataUseCaseProvider, relatedProductsResponseToUIMapperProvider, searchedProductsResponseToUIMapperProvider, productResponseToUIMapperProvider, eventHelperProvider, badgeDataSourceProvider, sharedPreferencesConnectorProvider, authTokenStoreProvider, currentUserManagerProvider, featureFlagHelperProvider, abTestingHelperProvider, basketUseCasesProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Builds a ProductViewModel from ready values and skips the three
  // NewBaseViewModel_MembersInjector calls that get() makes afterward. A caller using it directly
  // must run that step itself, for example through ProductViewModel_MembersInjector.
  public static ProductViewModel newInstance(CoroutineDispatcher ioDispatcher,
      ProductRepository productRepository, BasketRepository basketRepository,
      NewReviewRepository newReviewRepository, UserRepository userRepository,
      VendorReviewRepository vendorReviewRepository, WishListRepository wishListRepository,
      ReviewApiDataSource reviewApiDataSource, SharedStoryDataUseCase sharedStoryDataUseCase,
      RelatedProductsResponseToUIMapper relatedProductsResponseToUIMapper,
      SearchedProductsResponseToUIMapper searchedProductsResponseToUIMapper,
      ProductsResponseToUIMapper productResponseToUIMapper, EventHelper eventHelper,
      BadgeDataSource badgeDataSource, SharedPreferencesConnector sharedPreferencesConnector,
      AuthTokenStore authTokenStore, CurrentUserManager currentUserManager,
      FeatureFlagHelper featureFlagHelper, ABTestingHelper abTestingHelper,
      BasketUseCases basketUseCases) {
    // Arguments pass straight through in declaration order, with no null checks here.
    return new ProductViewModel(ioDispatcher, productRepository, basketRepository, newReviewRepository, userRepository, vendorReviewRepository, wishListRepository, reviewApiDataSource, sharedStoryDataUseCase, relatedProductsResponseToUIMapper, searchedProductsResponseToUIMapper, productResponseToUIMapper, eventHelper, badgeDataSource, sharedPreferencesConnector, authTokenStore, currentUserManager, featureFlagHelper, abTestingHelper, basketUseCases);
  }
}
