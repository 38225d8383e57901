/*
 * Hilt entry point installed in FragmentComponent; its single method fills the injected members of
 * a SelectStoryToHighlightFragment, passed as its only argument, from that component's bindings.
 */
package com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectStoryToHighlightFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectStoryToHighlightFragment_GeneratedInjector {
  void injectSelectStoryToHighlightFragment(
      SelectStoryToHighlightFragment selectStoryToHighlightFragment);
}
