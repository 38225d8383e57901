/*
 * Supplies the view model's key string from KeyModule.provide() through a single shared factory
 * instance.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MltProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MltProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided string is null, so consumers of the key set
    // never receive a null entry.
    return Preconditions.checkNotNullFromProvides(MltProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, when InstanceHolder is first loaded; one object is enough
   * because the factory has no fields.
   */
  public static final class InstanceHolder {
    private static final MltProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MltProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MltProductsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
