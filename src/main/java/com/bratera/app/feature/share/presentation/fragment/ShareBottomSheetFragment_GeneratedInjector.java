/*
 * Declares a Hilt entry point installed in the fragment component. The component implements it so
 * that injectShareBottomSheetFragment can fill the injected members of a ShareBottomSheetFragment.
 */
package com.bratera.app.feature.share.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareBottomSheetFragment_GeneratedInjector {
  void injectShareBottomSheetFragment(ShareBottomSheetFragment shareBottomSheetFragment);
}
