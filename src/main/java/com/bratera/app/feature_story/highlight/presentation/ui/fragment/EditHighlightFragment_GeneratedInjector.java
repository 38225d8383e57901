/*
 * Hilt entry point for EditHighlightFragment, installed in the fragment component, which
 * implements it; its only method takes the fragment and sets the fragment's injected members.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditHighlightFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditHighlightFragment_GeneratedInjector {
  void injectEditHighlightFragment(EditHighlightFragment editHighlightFragment);
}
