/*
 * Sets the featureFlagHelper field of a SuccessAddToBasketBottomSheetFragment. injectMembers pulls
 * one FeatureFlagHelper from the Provider kept at construction and hands it to the static
 * injectFeatureFlagHelper.
 */
package ir.bratera.app.product.bottomSheet;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuccessAddToBasketBottomSheetFragment_MembersInjector implements MembersInjector<SuccessAddToBasketBottomSheetFragment> {
  /**
   * Read on each injectMembers call, not at construction, so making the injector builds no helper.
   */
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public SuccessAddToBasketBottomSheetFragment_MembersInjector(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  public static MembersInjector<SuccessAddToBasketBottomSheetFragment> create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new SuccessAddToBasketBottomSheetFragment_MembersInjector(featureFlagHelperProvider);
  }

  @Override
  public void injectMembers(SuccessAddToBasketBottomSheetFragment instance) {
    // Injecting a second fragment asks the provider again; whether both fragments share one helper
    // depends on the binding's scope.
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible to this package; a null instance
   * throws NullPointerException.
   */
  @InjectedFieldSignature("ir.bratera.app.product.bottomSheet.SuccessAddToBasketBottomSheetFragment.featureFlagHelper")
  public static void injectFeatureFlagHelper(SuccessAddToBasketBottomSheetFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }
}
