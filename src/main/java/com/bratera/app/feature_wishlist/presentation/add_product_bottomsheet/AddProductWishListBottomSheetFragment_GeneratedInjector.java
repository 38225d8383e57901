/*
 * Declares the Hilt injection entry point for AddProductWishListBottomSheetFragment, installed in
 * FragmentComponent. The fragment component implements this interface, and calling its method
 * fills the fragment's injected members.
 */
package com.bratera.app.feature_wishlist.presentation.add_product_bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddProductWishListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddProductWishListBottomSheetFragment_GeneratedInjector {
  /**
   * Fills an existing fragment and does not create one.
   */
  void injectAddProductWishListBottomSheetFragment(
      AddProductWishListBottomSheetFragment addProductWishListBottomSheetFragment);
}
