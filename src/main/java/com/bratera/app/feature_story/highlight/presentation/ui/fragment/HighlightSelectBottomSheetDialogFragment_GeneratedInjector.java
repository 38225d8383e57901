/*
 * The fragment component implements this Hilt entry point, so injecting a
 * HighlightSelectBottomSheetDialogFragment goes through its single method, which takes the
 * instance and sets its injected members.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighlightSelectBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HighlightSelectBottomSheetDialogFragment_GeneratedInjector {
  void injectHighlightSelectBottomSheetDialogFragment(
      HighlightSelectBottomSheetDialogFragment highlightSelectBottomSheetDialogFragment);
}
