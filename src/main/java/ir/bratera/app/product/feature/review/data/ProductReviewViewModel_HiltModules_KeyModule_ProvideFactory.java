/*
 * Supplies the view model key string from KeyModule as an injectable String carrying the key-set
 * qualifier. The factory has no state, so create() returns one shared instance kept in a nested
 * holder class. Java creates that instance when the holder class is first initialised, which
 * happens on the first getInstance call.
 */
package ir.bratera.app.product.feature.review.data;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws if it ever returns null.
    return Preconditions.checkNotNullFromProvides(ProductReviewViewModel_HiltModules.KeyModule.provide());
  }

  // Java's class initialisation guarantees that INSTANCE is created once and seen by every thread,
  // without explicit locking.
  public static final class InstanceHolder {
    private static final ProductReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ProductReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
