/*
 * Puts a ScreenShotUtil into a ProductSimilarPhotoBottomSheet. The Provider stored at construction
 * is asked for a value on every injectMembers call, and that value goes through the static
 * injectScreenShotUtil.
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
public final class ProductSimilarPhotoBottomSheet_MembersInjector implements MembersInjector<ProductSimilarPhotoBottomSheet> {
  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public ProductSimilarPhotoBottomSheet_MembersInjector(
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<ProductSimilarPhotoBottomSheet> create(
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new ProductSimilarPhotoBottomSheet_MembersInjector(screenShotUtilProvider);
  }

  @Override
  public void injectMembers(ProductSimilarPhotoBottomSheet instance) {
    // Each call asks the provider again, so injecting two sheets yields one shared or two separate
    // utils according to the binding's scope.
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  /**
   * Writes the field with no setter, so the field cannot be private; a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("ir.bratera.app.product.bottomSheet.ProductSimilarPhotoBottomSheet.screenShotUtil")
  public static void injectScreenShotUtil(ProductSimilarPhotoBottomSheet instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
