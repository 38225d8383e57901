/*
 * Hilt entry point installed in the fragment component, which implements it; calling its one
 * method with a HighlightStorySelectFragment sets that fragment's injected members.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighlightStorySelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HighlightStorySelectFragment_GeneratedInjector {
  void injectHighlightStorySelectFragment(HighlightStorySelectFragment highlightStorySelectFragment);
}
