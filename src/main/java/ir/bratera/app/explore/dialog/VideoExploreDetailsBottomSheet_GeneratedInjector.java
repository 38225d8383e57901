/*
 * Declares a Hilt entry point installed in FragmentComponent, whose single method injects
 * dependencies into a VideoExploreDetailsBottomSheet instance.
 */
package ir.bratera.app.explore.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoExploreDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoExploreDetailsBottomSheet_GeneratedInjector {
  void injectVideoExploreDetailsBottomSheet(VideoExploreDetailsBottomSheet videoExploreDetailsBottomSheet);
}
