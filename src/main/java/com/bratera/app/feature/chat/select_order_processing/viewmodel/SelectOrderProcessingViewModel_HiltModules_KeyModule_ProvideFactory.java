/*
 * Provides the String key that enters SelectOrderProcessingViewModel into Hilt's view-model key
 * set, marked by the HiltViewModelMap.KeySet qualifier. The value comes from
 * SelectOrderProcessingViewModel_HiltModules.KeyModule.provide(); this factory only forwards it,
 * and one stateless instance of the factory is shared through its holder class.
 */
package com.bratera.app.feature.chat.select_order_processing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectOrderProcessingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectOrderProcessingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from KeyModule.provide() is rejected here with an exception rather than being placed
    // into the key set.
    return Preconditions.checkNotNullFromProvides(SelectOrderProcessingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SelectOrderProcessingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOrderProcessingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SelectOrderProcessingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
