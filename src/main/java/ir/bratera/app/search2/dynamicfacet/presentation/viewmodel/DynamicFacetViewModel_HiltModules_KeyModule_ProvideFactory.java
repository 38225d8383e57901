/*
 * Exposes KeyModule.provide() as a Factory<String>. get() and the static provide() both return the
 * view-model name after Preconditions.checkNotNullFromProvides, which throws if a @Provides method
 * returns null. The factory has no state, so create() returns the one instance held in
 * InstanceHolder.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    return Preconditions.checkNotNullFromProvides(DynamicFacetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicFacetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
