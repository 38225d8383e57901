/*
 * Fills the screenShotUtil field of a ProductSimilarInProvinceBottomSheet. create or the
 * constructor keeps a Provider, and each injectMembers call takes one ScreenShotUtil from it and
 * hands it to the static injectScreenShotUtil.
 */
package ir.bratera.app.product.bottomSheet;

import com.bratera.app.common.features.utils.ScreenShotUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductSimilarInProvinceBottomSheet_MembersInjector implements MembersInjector<ProductSimilarInProvinceBottomSheet> {
  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public ProductSimilarInProvinceBottomSheet_MembersInjector(
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<ProductSimilarInProvinceBottomSheet> create(
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new ProductSimilarInProvinceBottomSheet_MembersInjector(screenShotUtilProvider);
  }

  @Override
  public void injectMembers(ProductSimilarInProvinceBottomSheet instance) {
    // The provider is read here, not in the constructor, so building the injector creates no
    // ScreenShotUtil.
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible within this package; a null instance
   * throws NullPointerException.
   */
  @InjectedFieldSignature("ir.bratera.app.product.bottomSheet.ProductSimilarInProvinceBottomSheet.screenShotUtil")
  public static void injectScreenShotUtil(ProductSimilarInProvinceBottomSheet instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
