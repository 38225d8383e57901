/*
 * Declares a FragmentComponent entry point for Hilt. Its single method fills
 * BestPriceOfMonthBottomSheet's injected members using the bindings available in that component.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BestPriceOfMonthBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BestPriceOfMonthBottomSheet_GeneratedInjector {
  void injectBestPriceOfMonthBottomSheet(BestPriceOfMonthBottomSheet bestPriceOfMonthBottomSheet);
}
