/*
 * Declares an entry point installed in the fragment-scoped component, through which the
 * dependencies of a VendorFilterFragment instance are injected by calling
 * injectVendorFilterFragment.
 */
package ir.bratera.app.vendordetails.ui.products;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorFilterFragment_GeneratedInjector {
  void injectVendorFilterFragment(VendorFilterFragment vendorFilterFragment);
}
