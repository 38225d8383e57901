/*
 * Hilt entry point installed in FragmentComponent; its single method fills the injected members of
 * an EditHighlightFragment from that component's bindings.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditHighlightFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EditHighlightFragment_GeneratedInjector {
  void injectEditHighlightFragment(EditHighlightFragment editHighlightFragment);
}
