/*
 * Sets the injected fields of an existing ChatListContainerFragment. The current-user manager is
 * written through the base fragment's injector, while the screenshot utility and event helper are
 * written straight into the fragment's own fields by the two static methods below. injectMembers
 * resolves each provider once per call, in a fixed order with the base-class field first. It must
 * run before the fragment reads any of these fields, since they hold no value until then.
 */
package ir.bratera.app.conversation.chat_list;

import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatListContainerFragment_MembersInjector implements MembersInjector<ChatListContainerFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public ChatListContainerFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<EventHelper> eventHelperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  public static MembersInjector<ChatListContainerFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<EventHelper> eventHelperProvider) {
    return new ChatListContainerFragment_MembersInjector(currentUserManagerProvider, screenShotUtilProvider, eventHelperProvider);
  }

  @Override
  public void injectMembers(ChatListContainerFragment instance) {
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    // These two setters write fields directly from outside the fragment, so the fields must stay
    // reachable from this package and cannot be private or final.
    injectScreenShotUtil(instance, screenShotUtilProvider.get());
    injectEventHelper(instance, eventHelperProvider.get());
  }

  // The string records the full package.Class.field name of the field this method writes, so it
  // must change with any rename of that field.
  @InjectedFieldSignature("ir.bratera.app.conversation.chat_list.ChatListContainerFragment.screenShotUtil")
  public static void injectScreenShotUtil(ChatListContainerFragment instance,
      ScreenShotUtil screenShotUtil) {
    instance.screenShotUtil = screenShotUtil;
  }

  @InjectedFieldSignature("ir.bratera.app.conversation.chat_list.ChatListContainerFragment.eventHelper")
  public static void injectEventHelper(ChatListContainerFragment instance, EventHelper eventHelper) {
    instance.eventHelper = eventHelper;
  }
}
