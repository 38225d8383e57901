/*
 * Hilt entry point in the fragment component, through which a ProductCardVariationBottomSheet
 * instance gets its dependencies injected by the single method.
 */
package ir.bratera.app.productcard.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductCardVariationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductCardVariationBottomSheet_GeneratedInjector {
  void injectProductCardVariationBottomSheet(ProductCardVariationBottomSheet productCardVariationBottomSheet);
}
