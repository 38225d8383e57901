/*
 * Fills the injected fields of an AnnouncementsFragment that already exists. injectMembers takes
 * one value from each of three providers. The current-user manager is set through
 * BaseFragment_MembersInjector, because that field is declared on the base fragment. The URL
 * navigator and the event helper are written directly by this class's static helpers. The fields
 * are set in that order and none of them is checked for null.
 */
package ir.bratera.app.announcements.presenter.ui;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;
import com.bratera.app.tracker.common.EventHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnnouncementsFragment_MembersInjector implements MembersInjector<AnnouncementsFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public AnnouncementsFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlNavigator> urlNavigatorProvider, Provider<EventHelper> eventHelperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public void injectMembers(AnnouncementsFragment instance) {
    // The providers are asked again on each call, so injecting the same fragment twice overwrites
    // its fields with whatever the providers return at that time.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectEventHelper(instance, eventHelperProvider.get());
  }

  public static MembersInjector<AnnouncementsFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlNavigator> urlNavigatorProvider, Provider<EventHelper> eventHelperProvider) {
    return new AnnouncementsFragment_MembersInjector(currentUserManagerProvider, urlNavigatorProvider, eventHelperProvider);
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment below
   * reads that field from this package, so the field cannot be made private without breaking this
   * code.
   */
  @InjectedFieldSignature("ir.bratera.app.announcements.presenter.ui.AnnouncementsFragment.eventHelper")
  public static void injectEventHelper(AnnouncementsFragment instance, EventHelper eventHelper) {
    instance.eventHelper = eventHelper;
  }

  /**
   * Like injectEventHelper, this writes the field directly and can be called on its own with any
   * UrlNavigator, without a component.
   */
  @InjectedFieldSignature("ir.bratera.app.announcements.presenter.ui.AnnouncementsFragment.urlNavigator")
  public static void injectUrlNavigator(AnnouncementsFragment instance, UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
