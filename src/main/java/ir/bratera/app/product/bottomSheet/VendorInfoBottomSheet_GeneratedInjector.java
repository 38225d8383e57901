/*
 * Hilt installs this interface into FragmentComponent, so the fragment component implements
 * injectVendorInfoBottomSheet to fill a VendorInfoBottomSheet's injected members.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorInfoBottomSheet_GeneratedInjector {
  void injectVendorInfoBottomSheet(VendorInfoBottomSheet vendorInfoBottomSheet);
}
