/*
 * Hilt entry point installed in the fragment component, which implements this method to inject
 * dependencies into the variation selection bottom sheet fragment.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VariationSelectionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VariationSelectionBottomSheetFragment_GeneratedInjector {
  /**
   * Writes the fragment's injected members in place.
   */
  void injectVariationSelectionBottomSheetFragment(
      VariationSelectionBottomSheetFragment variationSelectionBottomSheetFragment);
}
