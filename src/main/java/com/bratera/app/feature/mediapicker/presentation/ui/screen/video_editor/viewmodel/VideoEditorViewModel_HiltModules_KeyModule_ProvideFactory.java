/*
 * Exposes the key String produced by VideoEditorViewModel_HiltModules.KeyModule.provide() under
 * the HiltViewModelMap.KeySet qualifier. Because the factory is stateless, create() returns a
 * single shared instance rather than allocating a new one, and get() forwards to the static
 * provide().
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Each call re-asks the module for the key; a null result is turned into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(VideoEditorViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
