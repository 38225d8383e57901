/*
 * Wraps the class-name string from KeyModule.provide as a Factory<String>. It keeps no state, so
 * create() hands out one shared instance held by InstanceHolder instead of allocating a new
 * factory on each call.
 */
package ir.bratera.app.variation.presenter;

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
    "cast"
})
public final class ProductCardVariationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCardVariationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ProductCardVariationViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when InstanceHolder is first initialized, and class initialization runs
  // only once, so every create() call returns the same factory.
  public static final class InstanceHolder {
    private static final ProductCardVariationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCardVariationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ProductCardVariationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
