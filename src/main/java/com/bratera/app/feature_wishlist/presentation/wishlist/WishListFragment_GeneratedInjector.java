/*
 * Hilt entry point in FragmentComponent for WishListFragment, implemented by the fragment
 * component so the fragment's injected members can be filled.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WishListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WishListFragment_GeneratedInjector {
  /**
   * Injects into the fragment that is passed in.
   */
  void injectWishListFragment(WishListFragment wishListFragment);
}
