/*
 * Entry point for CreateWishListBottomSheetFragment, installed in FragmentComponent so that the
 * fragment-level component implements this method and supplies the fragment's injected fields.
 */
package com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateWishListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateWishListBottomSheetFragment_GeneratedInjector {
  /**
   * The fragment passed in must already exist, because the method only injects into it.
   */
  void injectCreateWishListBottomSheetFragment(
      CreateWishListBottomSheetFragment createWishListBottomSheetFragment);
}
