/*
 * Injects DailyOffTabFragment's two fields. The current user manager is declared on the base
 * fragment and is set through that class's static setter. The fragment's own urlNavigator field is
 * assigned directly. Each injectMembers call asks both providers for a value once.
 */
package ir.bratera.app.explore.ui.dailyoff.ui;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DailyOffTabFragment_MembersInjector implements MembersInjector<DailyOffTabFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  public DailyOffTabFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<DailyOffTabFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new DailyOffTabFragment_MembersInjector(currentUserManagerProvider, urlNavigatorProvider);
  }

  @Override
  public void injectMembers(DailyOffTabFragment instance) {
    // The inherited field is filled before the fragment's own, so a failure in
    // urlNavigatorProvider still leaves the base field set.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  /**
   * Public and static so that urlNavigator can be assigned alone without building the injector.
   */
  @InjectedFieldSignature("ir.bratera.app.explore.ui.dailyoff.ui.DailyOffTabFragment.urlNavigator")
  public static void injectUrlNavigator(DailyOffTabFragment instance, UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
