/*
 * Hilt entry point installed in the fragment component; the component implements it to fill the
 * vendor fragment's injected fields.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VendorStoriesPreviewFragment.class
)
@GeneratedEntryPoint
public interface VendorStoriesPreviewFragment_GeneratedInjector {
  /**
   * Assigns every injected field of the given vendor fragment from the component's bindings.
   */
  void injectVendorStoriesPreviewFragment(VendorStoriesPreviewFragment vendorStoriesPreviewFragment);
}
