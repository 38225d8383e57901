/*
 * Supplies the String key under which SearchImageViewModel is entered in Hilt's view-model key
 * set, as the qualifier on the class names. provide() reads the key from
 * SearchImageViewModel_HiltModules.KeyModule and rejects null. The factory holds no state, so
 * create() hands out one shared instance.
 */
package com.bratera.app.feature.search.image.search.presantation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(SearchImageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first accessed, giving a lazily created singleton
   * without explicit locking.
   */
  public static final class InstanceHolder {
    private static final SearchImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchImageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
