/*
 * Supplies the string key under which SearchVendorsViewModel is entered in Hilt's view model key
 * set, as the qualifier marks. The key comes from
 * SearchVendorsViewModel_HiltModules.KeyModule.provide, and a null result is rejected by
 * checkNotNullFromProvides. The factory holds no state, so create hands out one shared instance.
 */
package com.bratera.app.feature.search.vendor.peresentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchVendorsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first getInstance call, which creates the single
   * instance lazily.
   */
  public static final class InstanceHolder {
    private static final SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
