/*
 * Entry point for LikeProductHorizontalBottomSheet, installed in FragmentComponent so that the
 * component at that level implements this method and fills the sheet's injected fields.
 */
package com.bratera.app.feature_wishlist.presentation.likeProduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeProductHorizontalBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeProductHorizontalBottomSheet_GeneratedInjector {
  /**
   * Injects into the supplied sheet and returns nothing.
   */
  void injectLikeProductHorizontalBottomSheet(
      LikeProductHorizontalBottomSheet likeProductHorizontalBottomSheet);
}
