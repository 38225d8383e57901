/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * a PriceFilterFragment's dependencies.
 */
package ir.bratera.app.search.filterproduct.customview.price;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PriceFilterFragment_GeneratedInjector {
  void injectPriceFilterFragment(PriceFilterFragment priceFilterFragment);
}
