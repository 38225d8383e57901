/*
 * Supplies the String key under which AddProductsViewModel is entered in Hilt's view model key
 * set, named by the qualifier. The key comes from
 * AddProductsViewModel_HiltModules.KeyModule.provide.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null, so the key set never receives a null entry from
    // this factory.
    return Preconditions.checkNotNullFromProvides(AddProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create first touches this holder. Repeated create calls return
   * that same object, which keeps no state.
   */
  private static final class InstanceHolder {
    private static final AddProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
