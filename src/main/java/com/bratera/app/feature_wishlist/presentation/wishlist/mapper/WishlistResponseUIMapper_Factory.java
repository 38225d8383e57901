/*
 * Supplies WishlistResponseUIMapper instances to Dagger: the mapper takes no dependencies, so the
 * factory holds no state and one shared factory instance can serve every request.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class WishlistResponseUIMapper_Factory implements Factory<WishlistResponseUIMapper> {
  @Override
  public WishlistResponseUIMapper get() {
    // Builds a fresh mapper on each call, because no scope is declared that would make Dagger
    // cache one.
    return newInstance();
  }

  public static WishlistResponseUIMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static WishlistResponseUIMapper newInstance() {
    return new WishlistResponseUIMapper();
  }

  // Lazy holder: INSTANCE is created when instance() first loads this class, and the JVM
  // initializes a class once per class loader.
  public static final class InstanceHolder {
    private static final WishlistResponseUIMapper_Factory INSTANCE = new WishlistResponseUIMapper_Factory();

    private InstanceHolder() {
    }

    public static WishlistResponseUIMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
