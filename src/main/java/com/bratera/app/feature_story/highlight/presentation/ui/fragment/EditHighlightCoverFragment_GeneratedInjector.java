/*
 * Hilt entry point through which the fragment component injects an EditHighlightCoverFragment; the
 * component implements this interface, so calling its one method fills that fragment's injected
 * members.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditHighlightCoverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditHighlightCoverFragment_GeneratedInjector {
  void injectEditHighlightCoverFragment(EditHighlightCoverFragment editHighlightCoverFragment);
}
