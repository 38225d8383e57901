/*
 * Wraps KeyModule.provide() in a Dagger Factory of String so the SearchCityAndProvinceViewModel
 * key can be contributed to Hilt's key set.
 */
package ir.bratera.app.product.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchCityAndProvinceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCityAndProvinceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, created when InstanceHolder is first loaded. This works
    // because the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the @Provides method by throwing; the method here always returns
    // a literal.
    return Preconditions.checkNotNullFromProvides(SearchCityAndProvinceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SearchCityAndProvinceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCityAndProvinceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
