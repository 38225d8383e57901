/*
 * Hilt entry point for AddLinkFragment, installed in the fragment component, which injects the
 * fragment's members when injectAddLinkFragment is called.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddLinkFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddLinkFragment_GeneratedInjector {
  void injectAddLinkFragment(AddLinkFragment addLinkFragment);
}
