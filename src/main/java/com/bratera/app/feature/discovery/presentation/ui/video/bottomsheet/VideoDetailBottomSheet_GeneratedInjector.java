/*
 * Hilt entry point installed in FragmentComponent; the implementing component injects a
 * VideoDetailBottomSheet's fields when injectVideoDetailBottomSheet is called with it.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoDetailBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoDetailBottomSheet_GeneratedInjector {
  void injectVideoDetailBottomSheet(VideoDetailBottomSheet videoDetailBottomSheet);
}
