/*
 * Fills six fields of a ChatContainerFragment from six Providers. One CurrentUserManager goes to
 * the base fragment's field through BaseFragment_MembersInjector. The other five values go to the
 * fragment's own fields through the static setters here. injectMembers draws from each provider
 * once per call in a fixed order, base class first. Because the setters assign directly, those
 * fields must stay visible from this package.
 */
package ir.bratera.app.conversation.chat;

import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.urlNavigator.UrlNavigator;
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener;
import com.bratera.app.tracker.common.EventHelper;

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
public final class ChatContainerFragment_MembersInjector implements MembersInjector<ChatContainerFragment> {
  // Feeds the CurrentUserManager field declared in the base fragment. currentUserManagerProvider
  // below feeds the subclass's own field of the same type, so the two fields get the same or
  // different instances depending on how each provider is scoped.
  private final Provider<CurrentUserManager> baseCurrentUserManagerProvider;

  private final Provider<BrowserOpener> browserOpenerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<UrlNavigator> urlNavigatorProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public ChatContainerFragment_MembersInjector(
      Provider<CurrentUserManager> baseCurrentUserManagerProvider,
      Provider<BrowserOpener> browserOpenerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<EventHelper> eventHelperProvider) {
    this.baseCurrentUserManagerProvider = baseCurrentUserManagerProvider;
    this.browserOpenerProvider = browserOpenerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  // Arguments must keep the constructor's order; the two CurrentUserManager providers share a
  // type, so swapping them would still type-check and silently fill the wrong fields.
  public static MembersInjector<ChatContainerFragment> create(
      Provider<CurrentUserManager> baseCurrentUserManagerProvider,
      Provider<BrowserOpener> browserOpenerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlNavigator> urlNavigatorProvider, Provider<EventHelper> eventHelperProvider) {
    return new ChatContainerFragment_MembersInjector(baseCurrentUserManagerProvider, browserOpenerProvider, screenShotUtilProvider, currentUserManagerProvider, urlNavigatorProvider, eventHelperProvider);
  }

  @Override
  public void injectMembers(ChatContainerFragment instance) {
    // The base-class field is filled before any of the subclass's own fields.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, baseCurrentUserManagerProvider.get());
    injectBrowserOpener(instance, browserOpenerProvider.get());
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
    // Fills the subclass's own currentUserManager field, separate from the base fragment's field
    // set above.
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectEventHelper(instance, eventHelperProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.conversation.chat.ChatContainerFragment.browserOpener")
  public static void injectBrowserOpener(ChatContainerFragment instance, BrowserOpener browserOpener
      ) {
    // Assigns the field directly, bypassing any setter on the fragment.
    instance.browserOpener = browserOpener;
  }

  @InjectedFieldSignature("ir.bratera.app.conversation.chat.ChatContainerFragment.screenShotUtil")
  public static void injectScreenShotUtil(ChatContainerFragment instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.conversation.chat.ChatContainerFragment.currentUserManager")
  public static void injectCurrentUserManager(ChatContainerFragment instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("ir.bratera.app.conversation.chat.ChatContainerFragment.urlNavigator")
  public static void injectUrlNavigator(ChatContainerFragment instance,
      UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }

  @InjectedFieldSignature("ir.bratera.app.conversation.chat.ChatContainerFragment.eventHelper")
  public static void injectEventHelper(ChatContainerFragment instance, EventHelper eventHelper) {
    instance.eventHelper = eventHelper;
  }
}
