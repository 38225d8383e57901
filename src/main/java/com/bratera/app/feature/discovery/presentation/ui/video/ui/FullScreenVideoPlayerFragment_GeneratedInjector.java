/*
 * Hilt entry point installed in FragmentComponent; the component implementing it injects the
 * fields of a FullScreenVideoPlayerFragment when injectFullScreenVideoPlayerFragment is called
 * with that fragment.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenVideoPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullScreenVideoPlayerFragment_GeneratedInjector {
  void injectFullScreenVideoPlayerFragment(
      FullScreenVideoPlayerFragment fullScreenVideoPlayerFragment);
}
