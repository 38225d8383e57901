/*
 * Supplies the String key that Hilt's view model map uses for SharedDynamicFacetViewModel, marked
 * with the HiltViewModelMap.KeySet qualifier. The factory has no state, so create always returns
 * the one instance held by InstanceHolder.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class SharedDynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedDynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so get never yields a
    // null key.
    return Preconditions.checkNotNullFromProvides(SharedDynamicFacetViewModel_HiltModules.KeyModule.provide());
  }

  // Java initializes this nested class on first access, so INSTANCE is created on the first
  // getInstance call.
  public static final class InstanceHolder {
    private static final SharedDynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedDynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SharedDynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
