/*
 * Creates ChatListContainerViewModel in two stages. get first calls the constructor with the
 * chat-list repository and the unread-chat use case, then fills the three base-class fields
 * through NewBaseViewModel_MembersInjector before returning. The five providers are kept from
 * construction and each is asked once per get call, so every call returns a new, fully injected
 * view model. newInstance only does the first stage, so a caller using it directly must also
 * inject the base fields or they stay unset.
 */
package ir.bratera.app.conversation.chat_list;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.main.presentation.main.ChatUnreadUseCase;

import javax.inject.Provider;

@ScopeMetadata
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
public final class ChatListContainerViewModel_Factory implements Factory<ChatListContainerViewModel> {
  // Supplies the first constructor argument of the view model.
  private final Provider<ChatListRepository> appRepositoryProvider;

  private final Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ChatListContainerViewModel_Factory(Provider<ChatListRepository> appRepositoryProvider,
      Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.chatUnreadUseCaseProvider = chatUnreadUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ChatListContainerViewModel get() {
    // The constructor runs first because fields can only be set on an existing object, so the view
    // model's constructor cannot rely on the base fields.
    ChatListContainerViewModel instance = newInstance(appRepositoryProvider.get(), chatUnreadUseCaseProvider.get());
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ChatListContainerViewModel_Factory create(
      Provider<ChatListRepository> appRepositoryProvider,
      Provider<ChatUnreadUseCase> chatUnreadUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    // Arguments are assigned by position, so they must keep the same order as the constructor's
    // parameters.
    return new ChatListContainerViewModel_Factory(appRepositoryProvider, chatUnreadUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static ChatListContainerViewModel newInstance(ChatListRepository appRepository,
      ChatUnreadUseCase chatUnreadUseCase) {
    return new ChatListContainerViewModel(appRepository, chatUnreadUseCase);
  }
}
