/*
 * Sets the featureFlagHelper field of a ProductShareBottomSheet. injectMembers asks the stored
 * Provider for a FeatureFlagHelper and passes it to the static setter, which other wiring can also
 * call directly with an instance it already has.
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
public final class ProductShareBottomSheet_MembersInjector implements MembersInjector<ProductShareBottomSheet> {
  /**
   * Queried on each injectMembers call, so whether sheets share one helper depends on how the
   * binding behind this provider is scoped.
   */
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public ProductShareBottomSheet_MembersInjector(Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  public static MembersInjector<ProductShareBottomSheet> create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new ProductShareBottomSheet_MembersInjector(featureFlagHelperProvider);
  }

  @Override
  public void injectMembers(ProductShareBottomSheet instance) {
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.product.bottomSheet.ProductShareBottomSheet.featureFlagHelper")
  public static void injectFeatureFlagHelper(ProductShareBottomSheet instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }
}
