/*
 * Builds ProductsViewModel objects in two phases. First the constructor receives a
 * ProductsRepository. Then NewBaseViewModel_MembersInjector writes CurrentUserManager,
 * ViewEventManager and ViewErrorMapper into the new instance. Each get() call asks all four
 * providers for a value and returns a new view model with all four dependencies set.
 */
package ir.bratera.app.products.data.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.products.data.repository.ProductsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<ProductsRepository> productsRepository2Provider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ProductsViewModel_Factory(Provider<ProductsRepository> productsRepository2Provider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.productsRepository2Provider = productsRepository2Provider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ProductsViewModel get() {
    // The object has to be constructed before anything can be written into it, so any code in the
    // ProductsViewModel constructor runs before the three members below are set.
    ProductsViewModel instance = newInstance(productsRepository2Provider.get());
    // These three are set one after another in this order. If a provider throws partway through,
    // get() returns nothing and the partly filled instance is dropped.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ProductsViewModel_Factory create(
      Provider<ProductsRepository> productsRepository2Provider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ProductsViewModel_Factory(productsRepository2Provider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Passes only the repository, so a view model made directly through newInstance lacks the three
   * members that get() adds afterwards.
   */
  public static ProductsViewModel newInstance(ProductsRepository productsRepository2) {
    return new ProductsViewModel(productsRepository2);
  }
}
