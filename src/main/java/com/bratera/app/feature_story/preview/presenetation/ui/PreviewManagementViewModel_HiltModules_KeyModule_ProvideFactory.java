/*
 * Supplies the String key from PreviewManagementViewModel_HiltModules.KeyModule, qualified as part
 * of the HiltViewModelMap key set. The factory holds no state, so one shared instance from
 * InstanceHolder serves every caller. Each call to get passes the key through a null check.
 */
package com.bratera.app.feature_story.preview.presenetation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // a missing key fails when it is provided.
    return Preconditions.checkNotNullFromProvides(PreviewManagementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class sets INSTANCE on first use of getInstance, with thread safety coming
   * from class initialization.
   */
  public static final class InstanceHolder {
    private static final PreviewManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewManagementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PreviewManagementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
