/*
 * Supplies the ProductFAQViewModel key string as a Factory<String>. get() and the static provide()
 * both delegate to KeyModule.provide() and reject a null result.
 */
package ir.bratera.app.product.feature.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductFAQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single stateless instance kept in InstanceHolder; the JVM initialises that nested
   * class, and so creates the instance, on its first access.
   */
  public static ProductFAQViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(ProductFAQViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProductFAQViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductFAQViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProductFAQViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
