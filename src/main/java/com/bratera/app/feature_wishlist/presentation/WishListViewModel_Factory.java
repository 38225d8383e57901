/*
 * Builds WishListViewModel instances for dependency injection. get() takes one value from each of
 * ten providers, passes seven of them to the constructor, then hands the other three to the base
 * view model's member-injection helpers on the new instance. create() wraps a set of providers in
 * a factory, and newInstance() is the plain constructor call that get() goes through. The factory
 * holds only the providers it was built with and keeps no state between calls.
 */
package com.bratera.app.feature_wishlist.presentation;

import android.content.Context;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature_wishlist.data.BasketRepository;
import com.bratera.app.feature_wishlist.data.WishListRepository;
import com.bratera.app.feature_wishlist.presentation.wishlist.mapper.WishlistResponseUIMapper;
import com.bratera.app.feature_wishlist.presentation.wishlist_product.mapper.WishListProductsResponseUIMapper;
import com.bratera.app.tracker.common.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WishListViewModel_Factory implements Factory<WishListViewModel> {
  /**
   * The first seven providers feed the WishListViewModel constructor in this order, and Java
   * evaluates arguments left to right, so their get() calls happen in field order.
   */
  private final Provider<WishListRepository> repositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<WishlistResponseUIMapper> wishlistMapperProvider;

  private final Provider<WishListProductsResponseUIMapper> wishlistProductMapperProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<Context> appContextProvider;

  /**
   * A second CurrentUserManager provider, separate from currentUserManagerProvider: that one feeds
   * the constructor and this one feeds the base-class member injection in get(), and whether both
   * yield the same object depends on how they are bound.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public WishListViewModel_Factory(Provider<WishListRepository> repositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<WishlistResponseUIMapper> wishlistMapperProvider,
      Provider<WishListProductsResponseUIMapper> wishlistProductMapperProvider,
      Provider<EventHelper> eventHelperProvider, Provider<Context> appContextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.wishlistMapperProvider = wishlistMapperProvider;
    this.wishlistProductMapperProvider = wishlistProductMapperProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.appContextProvider = appContextProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public WishListViewModel get() {
    // Each call builds a new view model, and whether its dependencies are shared across calls
    // depends on each provider's own scoping.
    WishListViewModel instance = newInstance(repositoryProvider.get(), basketRepositoryProvider.get(), currentUserManagerProvider.get(), wishlistMapperProvider.get(), wishlistProductMapperProvider.get(), eventHelperProvider.get(), appContextProvider.get());
    // Member injection runs only after the constructor has returned, so nothing these three calls
    // supply is available inside the WishListViewModel constructor.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor's, because two parameters share the
   * CurrentUserManager type and swapping them would still compile.
   */
  public static WishListViewModel_Factory create(Provider<WishListRepository> repositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<WishlistResponseUIMapper> wishlistMapperProvider,
      Provider<WishListProductsResponseUIMapper> wishlistProductMapperProvider,
      Provider<EventHelper> eventHelperProvider, Provider<Context> appContextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new WishListViewModel_Factory(repositoryProvider, basketRepositoryProvider, currentUserManagerProvider, wishlistMapperProvider, wishlistProductMapperProvider, eventHelperProvider, appContextProvider, currentUserManagerProvider2, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Returns a view model without its three base-class members, so a caller that uses this directly
   * must inject them itself, as get() does.
   */
  public static WishListViewModel newInstance(WishListRepository repository,
      BasketRepository basketRepository, CurrentUserManager currentUserManager,
      WishlistResponseUIMapper wishlistMapper,
      WishListProductsResponseUIMapper wishlistProductMapper, EventHelper eventHelper,
      Context context) {
    return new WishListViewModel(repository, basketRepository, currentUserManager, wishlistMapper, wishlistProductMapper, eventHelper, context);
  }
}
