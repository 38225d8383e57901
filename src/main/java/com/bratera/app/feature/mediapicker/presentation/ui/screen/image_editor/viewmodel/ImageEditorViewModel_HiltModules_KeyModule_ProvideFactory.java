/*
 * Supplies the String key that ImageEditorViewModel_HiltModules.KeyModule.provide() returns. The
 * HiltViewModelMap.KeySet qualifier places that key in the set of known ViewModels. The factory
 * holds no state, so create() returns a single shared instance kept in InstanceHolder.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel;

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
public final class ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory() {}

  @Override
  public String get() {
    return provide();
  }

  public static ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ImageEditorViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class on first access, which makes the singleton lazy and
  // thread-safe.
  public static final class InstanceHolder {
    private static final ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
