/*
 * Fills the injected fields of an existing ProductReviewsFragment. injectMembers first sets the
 * base fragment's current-user manager through the base injector, then the fragment's own
 * currentUserManager field, then screenShotUtil. Each value is pulled from its provider at that
 * moment. Two CurrentUserManager providers are kept because the base class and this fragment each
 * have a field of that type, and each is fed separately.
 */
package ir.bratera.app.product.feature.review.fragment;

import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductReviewsFragment_MembersInjector implements MembersInjector<ProductReviewsFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  // Feeds the fragment's own currentUserManager field, separate from the base class field fed by
  // the provider above.
  private final Provider<CurrentUserManager> fragmentCurrentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public ProductReviewsFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> fragmentCurrentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.fragmentCurrentUserManagerProvider = fragmentCurrentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<ProductReviewsFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> fragmentCurrentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new ProductReviewsFragment_MembersInjector(currentUserManagerProvider, fragmentCurrentUserManagerProvider, screenShotUtilProvider);
  }

  @Override
  public void injectMembers(ProductReviewsFragment instance) {
    // The base class field is set first, then the subclass fields follow.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectCurrentUserManager(instance, fragmentCurrentUserManagerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  // These static setters write the fields directly, so the fields must be reachable from this
  // package. The annotation records which field each setter targets.
  @InjectedFieldSignature("ir.bratera.app.product.feature.review.fragment.ProductReviewsFragment.currentUserManager")
  public static void injectCurrentUserManager(ProductReviewsFragment instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.product.feature.review.fragment.ProductReviewsFragment.screenShotUtil")
  public static void injectScreenShotUtil(ProductReviewsFragment instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
