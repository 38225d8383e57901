/*
 * Supplies the VendorDetailsViewModel key string to the graph by delegating to KeyModule.provide.
 * The result goes through a null check, so a null return fails immediately instead of reaching the
 * key set. The factory holds no state, so one shared instance serves every caller.
 */
package ir.bratera.app.vendordetails.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VendorDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created the first time InstanceHolder is touched, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
