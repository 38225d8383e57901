/*
 * Hilt entry point installed in the fragment component; the component implements this interface to
 * fill the fragment's injected fields.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserStoriesPreviewFragment.class
)
@GeneratedEntryPoint
public interface UserStoriesPreviewFragment_GeneratedInjector {
  /**
   * Assigns every injected field of the given fragment from the fragment component's bindings.
   */
  void injectUserStoriesPreviewFragment(UserStoriesPreviewFragment userStoriesPreviewFragment);
}
