/*
 * Gives Hilt's fragment component a method that injects the fields of a PreviewManagementFragment.
 * OriginatingElement ties this entry point to that fragment class.
 */
package com.bratera.app.feature_story.preview.presenetation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewManagementFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PreviewManagementFragment_GeneratedInjector {
  void injectPreviewManagementFragment(PreviewManagementFragment previewManagementFragment);
}
