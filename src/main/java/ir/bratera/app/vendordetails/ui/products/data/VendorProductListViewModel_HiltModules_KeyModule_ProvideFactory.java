/*
 * Supplies the view model's key string by delegating to KeyModule.provide and wrapping the result
 * in a non-null check, and hands out one shared factory instance.
 */
package ir.bratera.app.vendordetails.ui.products.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VendorProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendorProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VendorProductListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class delays creating the instance until create first touches it.
     */
    private static final VendorProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorProductListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
