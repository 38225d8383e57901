/*
 * Hilt entry point installed in the fragment component, through which that component injects
 * dependencies into the add-to-basket success bottom sheet fragment.
 */
package com.bratera.app.feature.basket.presentation.success_add_to_basket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessAddToBasketBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessAddToBasketBottomSheetFragment_GeneratedInjector {
  /**
   * Writes the fragment's injected members in place.
   */
  void injectSuccessAddToBasketBottomSheetFragment(
      SuccessAddToBasketBottomSheetFragment successAddToBasketBottomSheetFragment);
}
