/*
 * Hilt entry point, installed in the fragment component, through which a
 * ProductCardMenuBottomSheetFragment instance gets its injected field.
 */
package ir.bratera.app.productcard.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductCardMenuBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductCardMenuBottomSheetFragment_GeneratedInjector {
  void injectProductCardMenuBottomSheetFragment(ProductCardMenuBottomSheetFragment productCardMenuBottomSheetFragment);
}
