/*
 * Supplies the view model's key string for Hilt's key-set binding. It has no dependencies, so one
 * shared factory instance, held in a nested holder class, serves every caller.
 */
package ir.bratera.app.vendordetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance; the nested holder is initialized on first use, following the
    // JVM's class-loading rules.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Rejects a null key through checkNotNullFromProvides, though the module returns a constant
    // string.
    return Preconditions.checkNotNullFromProvides(VendorDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VendorDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
