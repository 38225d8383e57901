/*
 * Supplies the String key that enters MltSearchProductsViewModel into Hilt's view-model key set,
 * as the qualifier on the class states. provide() takes the key from
 * MltSearchProductsViewModel_HiltModules.KeyModule and refuses null. The factory keeps no state,
 * so create() returns a single shared instance held in InstanceHolder.
 */
package com.bratera.app.feature.search.mlt.persentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MltSearchProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MltSearchProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module returns null, so a missing key fails at
    // lookup instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(MltSearchProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is initialised on first access to InstanceHolder, giving lazy, lock-free creation of
   * the shared factory.
   */
  public static final class InstanceHolder {
    private static final MltSearchProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MltSearchProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
