/*
 * Builds a WishListRepository around an ApiHelper taken from the held provider. Each get call
 * fetches an ApiHelper and constructs a new repository. Any sharing of the ApiHelper depends on
 * how that provider is scoped.
 */
package ir.bratera.app.wishlist.data.wishlist.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.common.data.api.retrofit.ApiHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class WishListRepository_Factory implements Factory<WishListRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public WishListRepository_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public WishListRepository get() {
    // Nothing is cached, so two calls produce two repositories.
    return newInstance(apiHelperProvider.get());
  }

  public static WishListRepository_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new WishListRepository_Factory(apiHelperProvider);
  }

  /**
   * This constructs the repository directly when an ApiHelper is already at hand.
   */
  public static WishListRepository newInstance(ApiHelper apiHelper) {
    return new WishListRepository(apiHelper);
  }
}
