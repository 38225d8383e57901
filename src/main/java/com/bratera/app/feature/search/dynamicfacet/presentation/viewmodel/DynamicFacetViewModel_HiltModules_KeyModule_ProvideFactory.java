/*
 * Supplies the String key under which DynamicFacetViewModel is registered in Hilt's view-model key
 * set, as the qualifier shows. It does this by delegating to
 * DynamicFacetViewModel_HiltModules.KeyModule.provide. One shared instance, holding no state,
 * serves every create call.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a missing key fails here rather than later in
    // the key set.
    return Preconditions.checkNotNullFromProvides(DynamicFacetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation creates the shared instance once, the first time create touches this
   * holder.
   */
  public static final class InstanceHolder {
    private static final DynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
