/*
 * Hilt entry point installed in FragmentComponent; its single method fills the injected members of
 * an AddStoryToHighlightFragment from that component's bindings.
 */
package com.bratera.app.feature_story.highlight.presentation.add_to_highlight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddStoryToHighlightFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddStoryToHighlightFragment_GeneratedInjector {
  void injectAddStoryToHighlightFragment(AddStoryToHighlightFragment addStoryToHighlightFragment);
}
