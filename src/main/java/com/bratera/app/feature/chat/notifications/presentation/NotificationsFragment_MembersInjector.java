package com.bratera.app.feature.chat.notifications.presentation;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public NotificationsFragment_MembersInjector(Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new NotificationsFragment_MembersInjector(urlNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectUrlNavigator(instance, urlNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.chat.notifications.presentation.NotificationsFragment.urlNavigator")
  public static void injectUrlNavigator(NotificationsFragment instance, UrlNavigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }
}
