/*
 * Provides the String key returned by RateAppViewModel_HiltModules.KeyModule.provide, qualified
 * for the Hilt view-model key set. create hands out one shared factory held by InstanceHolder, and
 * get simply delegates to provide.
 */
package com.bratera.app.feature.rate.peresenation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never see a null key.
    return Preconditions.checkNotNullFromProvides(RateAppViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first initialized, which the JVM does once
   * and thread-safely.
   */
  public static final class InstanceHolder {
    private static final RateAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateAppViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
