/*
 * Declares the entry point through which Hilt's fragment component injects a PriceFilterFragment;
 * the component, not the fragment, implements the single injection method.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriceFilterFragment_GeneratedInjector {
  void injectPriceFilterFragment(PriceFilterFragment priceFilterFragment);
}
