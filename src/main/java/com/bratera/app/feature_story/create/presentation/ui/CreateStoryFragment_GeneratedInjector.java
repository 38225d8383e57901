/*
 * Hilt entry point installed in the fragment component; the component implements it, and calling
 * injectCreateStoryFragment fills the fragment's injected members.
 */
package com.bratera.app.feature_story.create.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateStoryFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreateStoryFragment_GeneratedInjector {
  void injectCreateStoryFragment(CreateStoryFragment createStoryFragment);
}
