/*
 * Hilt entry point installed in FragmentComponent; its single method fills the injected members of
 * an EditHighlightCoverFragment from that component's bindings.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditHighlightCoverFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EditHighlightCoverFragment_GeneratedInjector {
  void injectEditHighlightCoverFragment(EditHighlightCoverFragment editHighlightCoverFragment);
}
