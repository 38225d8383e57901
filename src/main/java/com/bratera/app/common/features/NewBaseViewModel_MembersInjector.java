package com.bratera.app.common.features;

import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewBaseViewModel_MembersInjector implements MembersInjector<NewBaseViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public NewBaseViewModel_MembersInjector(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<NewBaseViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new NewBaseViewModel_MembersInjector(currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(NewBaseViewModel instance) {
    injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectViewEventManager(instance, viewEventManagerProvider.get());
    injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.common.features.NewBaseViewModel.currentUserManager")
  public static void injectCurrentUserManager(NewBaseViewModel instance,
      CurrentUserManager currentUserManager) {
    instance.currentUserManager = currentUserManager;
  }

  @InjectedFieldSignature("com.bratera.app.common.features.NewBaseViewModel.viewEventManager")
  public static void injectViewEventManager(NewBaseViewModel instance,
      ViewEventManager viewEventManager) {
    instance.viewEventManager = viewEventManager;
  }

  @InjectedFieldSignature("com.bratera.app.common.features.NewBaseViewModel.viewErrorMapper")
  public static void injectViewErrorMapper(NewBaseViewModel instance,
      ViewErrorMapper viewErrorMapper) {
    instance.viewErrorMapper = viewErrorMapper;
  }

  @InjectedFieldSignature("com.bratera.app.common.features.NewBaseViewModel.viewEventMapper")
  public static void injectViewEventMapper(NewBaseViewModel instance,
      ViewEventMapper viewEventMapper) {
    instance.viewEventMapper = viewEventMapper;
  }
}
