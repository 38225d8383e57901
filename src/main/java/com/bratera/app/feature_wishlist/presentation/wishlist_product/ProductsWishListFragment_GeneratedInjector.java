/*
 * Hilt entry point, installed in the fragment component, through which that component injects
 * dependencies into a ProductsWishListFragment.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductsWishListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProductsWishListFragment_GeneratedInjector {
  // Called with the fragment to fill in its injected members.
  void injectProductsWishListFragment(ProductsWishListFragment productsWishListFragment);
}
