/*
 * Fills the injected fields of a ChatSearchContainerFragment from two providers that are supplied
 * at construction. Each call to injectMembers pulls one value from each provider. It hands the
 * current-user manager to the base fragment's injector and then sets the event helper directly on
 * the instance.
 */
package ir.bratera.app.conversation.chat_search;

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
    "KotlinInternalInJava"
})
public final class ChatSearchContainerFragment_MembersInjector implements MembersInjector<ChatSearchContainerFragment> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public ChatSearchContainerFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  public static MembersInjector<ChatSearchContainerFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<EventHelper> eventHelperProvider) {
    return new ChatSearchContainerFragment_MembersInjector(currentUserManagerProvider, eventHelperProvider);
  }

  @Override
  public void injectMembers(ChatSearchContainerFragment instance) {
    // The inherited field is set first, through the base fragment's injector, so the base-class
    // members are in place before the subclass field is assigned.
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectEventHelper(instance, eventHelperProvider.get());
  }

  // This method is static so the assignment can be reused without a MembersInjector instance. It
  // writes the field directly, so that field must stay visible to this package.
  @InjectedFieldSignature("ir.bratera.app.conversation.chat_search.ChatSearchContainerFragment.eventHelper")
  public static void injectEventHelper(ChatSearchContainerFragment instance,
      EventHelper eventHelper) {
    instance.eventHelper = eventHelper;
  }
}
