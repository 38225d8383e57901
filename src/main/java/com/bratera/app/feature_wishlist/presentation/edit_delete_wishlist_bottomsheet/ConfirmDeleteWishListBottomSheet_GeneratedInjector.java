/*
 * Injection entry point for ConfirmDeleteWishListBottomSheet. Because it is installed in
 * FragmentComponent, the component at fragment level implements it and delivers the sheet's
 * injected members.
 */
package com.bratera.app.feature_wishlist.presentation.edit_delete_wishlist_bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmDeleteWishListBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmDeleteWishListBottomSheet_GeneratedInjector {
  /**
   * Injects into the given sheet and returns nothing.
   */
  void injectConfirmDeleteWishListBottomSheet(
      ConfirmDeleteWishListBottomSheet confirmDeleteWishListBottomSheet);
}
