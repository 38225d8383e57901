/*
 * InstallIn(FragmentComponent.class) makes Hilt's fragment component implement this interface,
 * whose one method fills a PriceChangeChartBottomSheet's injected members.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceChangeChartBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriceChangeChartBottomSheet_GeneratedInjector {
  void injectPriceChangeChartBottomSheet(PriceChangeChartBottomSheet priceChangeChartBottomSheet);
}
