/*
 * Entry point installed in the fragment component, through which that component injects the fields
 * of a VendorDetailsFragment.
 */
package ir.bratera.app.vendordetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorDetailsFragment_GeneratedInjector {
  void injectVendorDetailsFragment(VendorDetailsFragment vendorDetailsFragment);
}
