/*
 * Declares the entry point through which Hilt's fragment component injects VendorBadgesFragment;
 * the component implements injectVendorBadgesFragment, which fills that fragment's injected
 * members.
 */
package ir.bratera.app.vendordetails.ui.badges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VendorBadgesFragment.class
)
@GeneratedEntryPoint
public interface VendorBadgesFragment_GeneratedInjector {
  void injectVendorBadgesFragment(VendorBadgesFragment vendorBadgesFragment);
}
