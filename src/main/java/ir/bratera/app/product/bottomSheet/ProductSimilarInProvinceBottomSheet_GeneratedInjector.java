/*
 * Hilt's fragment component implements this interface, so
 * injectProductSimilarInProvinceBottomSheet fills the injected members of a
 * ProductSimilarInProvinceBottomSheet, the class named in OriginatingElement.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductSimilarInProvinceBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductSimilarInProvinceBottomSheet_GeneratedInjector {
  void injectProductSimilarInProvinceBottomSheet(
      ProductSimilarInProvinceBottomSheet productSimilarInProvinceBottomSheet);
}
