/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a VendorReviewFragment.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorReviewFragment_GeneratedInjector {
  void injectVendorReviewFragment(VendorReviewFragment vendorReviewFragment);
}
