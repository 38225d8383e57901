/*
 * Declares a Hilt entry point installed in the fragment component; that component implements it,
 * and calling its single method fills a VendorSearchFragment's injected members.
 */
package ir.bratera.app.search.fragment.vendor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorSearchFragment_GeneratedInjector {
  void injectVendorSearchFragment(VendorSearchFragment vendorSearchFragment);
}
