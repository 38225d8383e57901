/*
 * Injects the single feature flag helper into a ProductCardMenuBottomSheetFragment. On each call,
 * injectMembers takes one value from the provider and passes it to the static setter, which writes
 * the fragment's field directly. The setter is public and static, so it can set the field without
 * an injector instance.
 */
package ir.bratera.app.productcard.bottomsheet;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCardMenuBottomSheetFragment_MembersInjector implements MembersInjector<ProductCardMenuBottomSheetFragment> {
  // Stored as a provider, so the helper is fetched when injection runs, not when this injector is
  // built.
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public ProductCardMenuBottomSheetFragment_MembersInjector(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  public static MembersInjector<ProductCardMenuBottomSheetFragment> create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new ProductCardMenuBottomSheetFragment_MembersInjector(featureFlagHelperProvider);
  }

  @Override
  public void injectMembers(ProductCardMenuBottomSheetFragment instance) {
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.productcard.bottomsheet.ProductCardMenuBottomSheetFragment.featureFlagHelper")
  public static void injectFeatureFlagHelper(ProductCardMenuBottomSheetFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }
}
