/*
 * Builds ShareByChatViewModel instances for Dagger. get() constructs one from the chat and user
 * repositories, then fills the three members the view model inherits from its base view model. The
 * static create and newInstance helpers let other wiring code build the factory itself, or a bare
 * instance without member injection.
 */
package com.bratera.app.feature.share.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.share.data.repository.ChatRepository;
import com.bratera.app.feature.share.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShareByChatViewModel_Factory implements Factory<ShareByChatViewModel> {
  // Every get() call reads each provider again, so every get() yields a fresh view model holding
  // whatever those providers return at that moment.
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ShareByChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ShareByChatViewModel get() {
    // Constructor arguments come first, and the base-class members are set only after the object
    // exists, so the constructor cannot rely on them.
    ShareByChatViewModel instance = newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get());
    // Injection order is current user manager, then event manager, then error mapper, the same
    // order ShareByChatViewModel_MembersInjector uses.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Takes the same five providers as the constructor, in the same order.
  public static ShareByChatViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ShareByChatViewModel_Factory(chatRepositoryProvider, userRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Builds the view model from its constructor arguments alone, so a caller using this directly
  // gets an instance whose base members are still unset.
  public static ShareByChatViewModel newInstance(ChatRepository chatRepository,
      UserRepository userRepository) {
    return new ShareByChatViewModel(chatRepository, userRepository);
  }
}
