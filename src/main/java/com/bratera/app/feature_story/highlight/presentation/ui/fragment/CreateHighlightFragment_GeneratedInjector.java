/*
 * Hilt entry point installed in the fragment component; that component implements it, and its
 * single method sets the injected members of a CreateHighlightFragment instance.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateHighlightFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateHighlightFragment_GeneratedInjector {
  void injectCreateHighlightFragment(CreateHighlightFragment createHighlightFragment);
}
