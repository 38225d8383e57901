/*
 * Creates a WishListRepository around a WishListDataSource. create stores the provider, get asks
 * it for a data source and passes it to newInstance, and newInstance is a plain constructor call
 * usable without a provider.
 */
package com.bratera.app.feature_wishlist.data;

import com.bratera.app.api.list.source.WishListDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WishListRepository_Factory implements Factory<WishListRepository> {
  private final Provider<WishListDataSource> wishListDataSourceProvider;

  public WishListRepository_Factory(Provider<WishListDataSource> wishListDataSourceProvider) {
    this.wishListDataSourceProvider = wishListDataSourceProvider;
  }

  @Override
  public WishListRepository get() {
    // Each call constructs a new repository, so two get calls yield two distinct objects even when
    // the provider returns the same data source.
    return newInstance(wishListDataSourceProvider.get());
  }

  public static WishListRepository_Factory create(
      Provider<WishListDataSource> wishListDataSourceProvider) {
    return new WishListRepository_Factory(wishListDataSourceProvider);
  }

  public static WishListRepository newInstance(WishListDataSource wishListDataSource) {
    return new WishListRepository(wishListDataSource);
  }
}
