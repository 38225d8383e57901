/*
 * The Hilt fragment component implements this interface, and injectProductShareBottomSheet fills
 * the injected members of a ProductShareBottomSheet, the class named in OriginatingElement.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductShareBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductShareBottomSheet_GeneratedInjector {
  void injectProductShareBottomSheet(ProductShareBottomSheet productShareBottomSheet);
}
