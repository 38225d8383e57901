/*
 * Declares the entry point through which the fragment-scoped component injects
 * VendorAboutFragment's members. The fragment's dependencies are filled when
 * injectVendorAboutFragment runs on it.
 */
package ir.bratera.app.vendordetails.ui.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorAboutFragment_GeneratedInjector {
  void injectVendorAboutFragment(VendorAboutFragment vendorAboutFragment);
}
