/*
 * Declares a Hilt entry point installed in the fragment component. The component implements it so
 * that injectShareByChatBottomSheetFragment can populate the injected members of a
 * ShareByChatBottomSheetFragment instance.
 */
package com.bratera.app.feature.share.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareByChatBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareByChatBottomSheetFragment_GeneratedInjector {
  void injectShareByChatBottomSheetFragment(
      ShareByChatBottomSheetFragment shareByChatBottomSheetFragment);
}
