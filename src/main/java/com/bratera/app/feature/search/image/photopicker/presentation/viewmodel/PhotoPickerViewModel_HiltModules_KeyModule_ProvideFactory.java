/*
 * Supplies Dagger with the String key under which PhotoPickerViewModel appears in Hilt's
 * view-model key set, as the qualifier shows. The value itself comes from
 * PhotoPickerViewModel_HiltModules.KeyModule.provide.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never yields a null key.
    return Preconditions.checkNotNullFromProvides(PhotoPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder that creates the single stateless factory once, on its first access.
   */
  public static final class InstanceHolder {
    private static final PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
