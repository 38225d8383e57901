/*
 * Declares the entry point, installed in the fragment component, whose single method fills the
 * injected fields of a DiscoverySimilarNativeFragment; OriginatingElement links it back to that
 * fragment class.
 */
package com.bratera.app.feature.discovery.presentation.ui.discoverysimilar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DiscoverySimilarNativeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DiscoverySimilarNativeFragment_GeneratedInjector {
  void injectDiscoverySimilarNativeFragment(
      DiscoverySimilarNativeFragment discoverySimilarNativeFragment);
}
