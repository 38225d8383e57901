package com.bratera.app.feature.chat.notifications.presentation;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.chat.notifications.data.NotificationRepository;
import com.bratera.app.feature.chat.notifications.domain.usecase.SetTotalUnreadCountOfNotifications;
import com.bratera.app.feature.chat.notifications.mapper.NotificationModelToNotificationUIModel;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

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
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<NotificationModelToNotificationUIModel> notificationModelToNotificationUIModelProvider;

  private final Provider<SetTotalUnreadCountOfNotifications> setTotalUnreadCountOfNotificationsProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepository> repositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<NotificationModelToNotificationUIModel> notificationModelToNotificationUIModelProvider,
      Provider<SetTotalUnreadCountOfNotifications> setTotalUnreadCountOfNotificationsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.notificationModelToNotificationUIModelProvider = notificationModelToNotificationUIModelProvider;
    this.setTotalUnreadCountOfNotificationsProvider = setTotalUnreadCountOfNotificationsProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(repositoryProvider.get(), featureFlagHelperProvider.get(), notificationModelToNotificationUIModelProvider.get(), setTotalUnreadCountOfNotificationsProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<NotificationModelToNotificationUIModel> notificationModelToNotificationUIModelProvider,
      Provider<SetTotalUnreadCountOfNotifications> setTotalUnreadCountOfNotificationsProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new NotificationViewModel_Factory(repositoryProvider, featureFlagHelperProvider, notificationModelToNotificationUIModelProvider, setTotalUnreadCountOfNotificationsProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository repository,
      FeatureFlagHelper featureFlagHelper,
      NotificationModelToNotificationUIModel notificationModelToNotificationUIModel,
      SetTotalUnreadCountOfNotifications setTotalUnreadCountOfNotifications,
      CurrentUserManager currentUserManager, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper) {
    return new NotificationViewModel(repository, featureFlagHelper, notificationModelToNotificationUIModel, setTotalUnreadCountOfNotifications, currentUserManager, viewEventManager, viewErrorMapper);
  }
}
