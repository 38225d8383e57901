/*
 * Supplies the view model key string from KeyModule as a stateless Dagger factory. get() and the
 * static provide() both return KeyModule.provide() through Preconditions.checkNotNullFromProvides,
 * which throws if the @Provides method yields null. create() hands out the single shared instance
 * held in InstanceHolder.
 */
package ir.bratera.app.vendordetails.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VendorHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendorHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VendorHomeViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised on first access to getInstance(), so INSTANCE is created
  // lazily, and the JVM's class initialisation makes that step thread-safe.
  public static final class InstanceHolder {
    private static final VendorHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VendorHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
