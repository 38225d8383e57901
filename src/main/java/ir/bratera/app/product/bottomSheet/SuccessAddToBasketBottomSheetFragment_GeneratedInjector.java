/*
 * Hilt installs this interface into FragmentComponent, so the fragment component implements the
 * method that fills a SuccessAddToBasketBottomSheetFragment's injected members.
 */
package ir.bratera.app.product.bottomSheet;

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
  void injectSuccessAddToBasketBottomSheetFragment(
      SuccessAddToBasketBottomSheetFragment successAddToBasketBottomSheetFragment);
}
