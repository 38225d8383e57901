/*
 * Declares a FragmentComponent entry point for Hilt. Calling its method populates
 * ProductDiscountsBottomSheet's injected members from the bindings available in that component.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDiscountsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDiscountsBottomSheet_GeneratedInjector {
  void injectProductDiscountsBottomSheet(ProductDiscountsBottomSheet productDiscountsBottomSheet);
}
