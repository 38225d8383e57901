/*
 * Supplies the string key that enters the view-model key set for MltSearchProductsViewModel, by
 * delegating to KeyModule.provide() in MltSearchProductsViewModel_HiltModules. One stateless
 * factory object is shared through a lazy holder.
 */
package com.bratera.app.feature.search.mlt;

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
    // Calls provide() each time; the factory keeps no copy of the key.
    return provide();
  }

  public static MltSearchProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(MltSearchProductsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call, when the holder class is initialized.
     */
    private static final MltSearchProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MltSearchProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
