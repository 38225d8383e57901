/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a VendorHomeFragment.
 */
package ir.bratera.app.vendordetails.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorHomeFragment_GeneratedInjector {
  void injectVendorHomeFragment(VendorHomeFragment vendorHomeFragment);
}
