/*
 * Fills the screenShotUtil field of a UserReviewHistoryBottomSheet. The constructor or create
 * stores a Provider, and each injectMembers call takes one ScreenShotUtil from it and passes it to
 * the static setter, which can also be called directly.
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
public final class UserReviewHistoryBottomSheet_MembersInjector implements MembersInjector<UserReviewHistoryBottomSheet> {
  /**
   * Asked once per injectMembers call, so repeated injections share an instance only if the
   * binding behind it is scoped.
   */
  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public UserReviewHistoryBottomSheet_MembersInjector(
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<UserReviewHistoryBottomSheet> create(
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new UserReviewHistoryBottomSheet_MembersInjector(screenShotUtilProvider);
  }

  @Override
  public void injectMembers(UserReviewHistoryBottomSheet instance) {
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private; a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("ir.bratera.app.product.bottomSheet.UserReviewHistoryBottomSheet.screenShotUtil")
  public static void injectScreenShotUtil(UserReviewHistoryBottomSheet instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
