/*
 * Creates ProductsViewModel objects in two stages. First, constructor injection passes in the
 * repository, the searched-products mapper and the feature flag helper. Then member injection sets
 * three base-class members through NewBaseViewModel_MembersInjector. The six providers are
 * captured once at construction, and each is read once per get() call. Because get() injects
 * before it returns, it never hands out a view model whose base-class members are unset.
 */
package ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper;
import ir.bratera.app.vendordetails.ui.products.filter.data.repository.ProductsRepository;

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
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<ProductsRepository> productsRepository2Provider;

  private final Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  // Parameter order here is the order create() must pass. The three constructor dependencies come
  // first, and the three base-class providers come last.
  public ProductsViewModel_Factory(Provider<ProductsRepository> productsRepository2Provider,
      Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.productsRepository2Provider = productsRepository2Provider;
    this.searchedProductsResponseToUIMapperProvider = searchedProductsResponseToUIMapperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Only the first three dependencies are constructor parameters of ProductsViewModel. The
    // remaining three are set on the built instance afterward.
    ProductsViewModel instance = newInstance(productsRepository2Provider.get(), searchedProductsResponseToUIMapperProvider.get(), featureFlagHelperProvider.get());
    // If any of these providers throws, the partly built instance is dropped, because it is
    // returned only after all three injections succeed.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ProductsViewModel_Factory create(
      Provider<ProductsRepository> productsRepository2Provider,
      Provider<SearchedProductsResponseToUIMapper> searchedProductsResponseToUIMapperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ProductsViewModel_Factory(productsRepository2Provider, searchedProductsResponseToUIMapperProvider, featureFlagHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Runs only the constructor. A view model built this way lacks its current user manager, view
  // event manager and view error mapper until they are injected separately, for example with
  // ProductsViewModel_MembersInjector.
  public static ProductsViewModel newInstance(ProductsRepository productsRepository,
      SearchedProductsResponseToUIMapper searchedProductsResponseToUIMapper,
      FeatureFlagHelper featureFlagHelper) {
    return new ProductsViewModel(productsRepository, searchedProductsResponseToUIMapper, featureFlagHelper);
  }
}
