/*
 * Hilt entry point installed in the fragment component. Its single method injects dependencies
 * into a LikeProductBottomSheet, the class it is tied to by @OriginatingElement.
 */
package com.bratera.app.feature_wishlist.presentation.likeProduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeProductBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeProductBottomSheet_GeneratedInjector {
  void injectLikeProductBottomSheet(LikeProductBottomSheet likeProductBottomSheet);
}
