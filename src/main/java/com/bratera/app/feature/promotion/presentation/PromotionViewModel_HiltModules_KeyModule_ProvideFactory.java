/*
 * Provides the String key that places PromotionViewModel in Hilt's set of view-model keys, marked
 * by the KeySet qualifier.
 */
package com.bratera.app.feature.promotion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(PromotionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one instance is shared. The JVM creates INSTANCE only when
   * InstanceHolder is first used, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final PromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PromotionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
