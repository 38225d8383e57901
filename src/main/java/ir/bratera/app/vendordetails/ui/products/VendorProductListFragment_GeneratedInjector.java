/*
 * Declares the entry point through which the fragment component injects the dependencies of a
 * VendorProductListFragment instance passed to injectVendorProductListFragment.
 */
package ir.bratera.app.vendordetails.ui.products;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorProductListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorProductListFragment_GeneratedInjector {
  void injectVendorProductListFragment(VendorProductListFragment vendorProductListFragment);
}
