/*
 * Dagger factory for the String key that registers VariationSelectionViewModel in Hilt's
 * view-model key set, as the qualifier on the class marks. The value comes from KeyModule.provide,
 * and one shared stateless factory instance serves every caller.
 */
package com.bratera.app.feature.basket.presentation.variation_selection;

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
    "KotlinInternalInJava"
})
public final class VariationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VariationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(VariationSelectionViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class that the JVM initializes on first access, which creates the single instance
  // lazily and without explicit locking.
  public static final class InstanceHolder {
    private static final VariationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VariationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static VariationSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
