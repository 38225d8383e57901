/*
 * Fills an ExploreMoreFragment's injected fields from two providers: the current user manager goes
 * through the base fragment's injector, then the screenshot utility is written straight into the
 * fragment's own field.
 */
package ir.bratera.app.explore.ui.more;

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
public final class ExploreMoreFragment_MembersInjector implements MembersInjector<ExploreMoreFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  public ExploreMoreFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
  }

  public static MembersInjector<ExploreMoreFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider) {
    return new ExploreMoreFragment_MembersInjector(currentUserManagerProvider, screenShotUtilProvider);
  }

  /**
   * Base-class members are set before the subclass's own field, and one value is fetched from each
   * provider per call, so calling this twice fetches again and hands both values over anew.
   */
  @Override
  public void injectMembers(ExploreMoreFragment instance) {
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
  }

  /**
   * Writes the field directly, so screenShotUtil in ExploreMoreFragment must stay visible to this
   * package rather than private.
   */
  @InjectedFieldSignature("ir.bratera.app.explore.ui.more.ExploreMoreFragment.screenShotUtil")
  public static void injectScreenShotUtil(ExploreMoreFragment instance, ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }
}
