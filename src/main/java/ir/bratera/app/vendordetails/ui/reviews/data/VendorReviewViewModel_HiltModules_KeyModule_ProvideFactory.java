/*
 * Exposes the key-set string from VendorReviewViewModel_HiltModules.KeyModule as a Dagger factory.
 * create returns one shared instance held in InstanceHolder, which the JVM builds on first access,
 * and both get and provide return the key after checking it is not null, throwing if the provides
 * method returned null.
 */
package ir.bratera.app.vendordetails.ui.reviews.data;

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
    "rawtypes"
})
public final class VendorReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VendorReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VendorReviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VendorReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
