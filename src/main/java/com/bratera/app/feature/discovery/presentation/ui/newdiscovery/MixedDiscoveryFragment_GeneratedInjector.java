/*
 * Hilt entry point installed in FragmentComponent; the component that implements it fills a
 * MixedDiscoveryFragment's injected fields when injectMixedDiscoveryFragment is called with that
 * fragment.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MixedDiscoveryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MixedDiscoveryFragment_GeneratedInjector {
  void injectMixedDiscoveryFragment(MixedDiscoveryFragment mixedDiscoveryFragment);
}
