/*
 * Dagger factory for WishListProductsResponseUIMapper, whose only dependency is a Gson instance
 * that stays behind a Provider until a mapper is requested.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product.mapper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WishListProductsResponseUIMapper_Factory implements Factory<WishListProductsResponseUIMapper> {
  private final Provider<Gson> gsonProvider;

  public WishListProductsResponseUIMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WishListProductsResponseUIMapper get() {
    // Resolves Gson on each call rather than at construction, so the scope of the Gson binding
    // decides whether mappers share one Gson; every call still yields a new mapper.
    return newInstance(gsonProvider.get());
  }

  public static WishListProductsResponseUIMapper_Factory create(Provider<Gson> gsonProvider) {
    return new WishListProductsResponseUIMapper_Factory(gsonProvider);
  }

  public static WishListProductsResponseUIMapper newInstance(Gson gson) {
    return new WishListProductsResponseUIMapper(gson);
  }
}
