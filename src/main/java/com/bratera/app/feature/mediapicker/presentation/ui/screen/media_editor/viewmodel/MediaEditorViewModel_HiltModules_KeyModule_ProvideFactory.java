/*
 * Supplies the String key that MediaEditorViewModel_HiltModules.KeyModule.provide() returns. The
 * HiltViewModelMap.KeySet qualifier registers it among the known ViewModel keys. The factory is
 * stateless, so every create() call returns the same instance held in InstanceHolder.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory() {}

  @Override
  public String get() {
    return provide();
  }

  public static MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a missing key fail fast when the key set is built.
    return Preconditions.checkNotNullFromProvides(MediaEditorViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom defers building the instance until create() or getInstance() first touches
  // this class.
  public static final class InstanceHolder {
    private static final MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MediaEditorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
