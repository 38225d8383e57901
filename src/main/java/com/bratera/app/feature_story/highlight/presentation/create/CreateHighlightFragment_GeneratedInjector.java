/*
 * Hilt entry point installed in FragmentComponent; its single method fills the injected members of
 * a CreateHighlightFragment from the bindings of that component.
 */
package com.bratera.app.feature_story.highlight.presentation.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateHighlightFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreateHighlightFragment_GeneratedInjector {
  void injectCreateHighlightFragment(CreateHighlightFragment createHighlightFragment);
}
