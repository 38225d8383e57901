/*
 * Wraps KeyModule.provide as a Dagger factory for the view model key string; get and the static
 * provide both return that string after a not-null check on the module's result.
 */
package ir.bratera.app.search.fragment.vendor.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VendorSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendorSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VendorSearchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating the single shared instance until create first reads it,
     * which works because the factory keeps no state.
     */
    private static final VendorSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
