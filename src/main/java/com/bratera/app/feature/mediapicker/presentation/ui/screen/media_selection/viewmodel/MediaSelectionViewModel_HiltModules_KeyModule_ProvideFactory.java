/*
 * Supplies the String returned by MediaSelectionViewModel_HiltModules.KeyModule.provide() as a
 * binding qualified by Hilt's HiltViewModelMap.KeySet. The factory holds no state, so one shared
 * instance serves every caller, and get() simply defers to the static provide().
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller ever receives a null key string.
    return Preconditions.checkNotNullFromProvides(MediaSelectionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MediaSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
