/*
 * Supplies the key string from SuccessAddToBasketBottomSheetViewModel_HiltModules.KeyModule as a
 * Factory<String>. get() delegates to the static provide(), which calls the module method and
 * checks the result is not null. Since the factory has no fields, create() hands out one shared
 * instance held by InstanceHolder.
 */
package ir.bratera.app.product.data;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SuccessAddToBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessAddToBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result; the module method
    // returns a string literal, so this check passes.
    return Preconditions.checkNotNullFromProvides(SuccessAddToBasketBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once and thread-safely
     * on the first getInstance call.
     */
    private static final SuccessAddToBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessAddToBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SuccessAddToBasketBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
