/*
 * Supplies a String under the HiltViewModelMap.KeySet qualifier. The value comes from
 * DiscoverySimilarViewModel_HiltModules.KeyModule.provide and is checked for null before it is
 * returned. The factory holds no state, so one shared instance serves every caller of create.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoverySimilarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverySimilarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverySimilarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building that shared instance until create first reads it.
   */
  public static final class InstanceHolder {
    private static final DiscoverySimilarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverySimilarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
