/*
 * Assembles NotificationRepository objects for Dagger from a notification data source and two
 * mappers, NotificationResponseModelToNotificationModel and
 * UnreadAnnouncementsToNotificationUnreadCount. All three providers are stored at construction and
 * are only asked for values inside get(). As a result, every get() call builds a new repository
 * from the instances the providers return at that time. The static newInstance performs the same
 * construction without using providers.
 */
package com.bratera.app.feature.chat.notifications.data;

import com.bratera.app.feature.chat.notifications.mapper.NotificationResponseModelToNotificationModel;
import com.bratera.app.feature.chat.notifications.mapper.UnreadAnnouncementsToNotificationUnreadCount;
import com.bratera.com.api.notification.source.NotificationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationDataSource> dataSourceProvider;

  private final Provider<NotificationResponseModelToNotificationModel> responseToDomainMapperProvider;

  private final Provider<UnreadAnnouncementsToNotificationUnreadCount> unreadAnnouncementsToNotificationUnreadCountProvider;

  public NotificationRepository_Factory(Provider<NotificationDataSource> dataSourceProvider,
      Provider<NotificationResponseModelToNotificationModel> responseToDomainMapperProvider,
      Provider<UnreadAnnouncementsToNotificationUnreadCount> unreadAnnouncementsToNotificationUnreadCountProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.responseToDomainMapperProvider = responseToDomainMapperProvider;
    this.unreadAnnouncementsToNotificationUnreadCountProvider = unreadAnnouncementsToNotificationUnreadCountProvider;
  }

  @Override
  public NotificationRepository get() {
    // Order matters: the data source comes first, then the response mapper, then the unread-count
    // mapper, matching the NotificationRepository constructor's parameter order.
    return newInstance(dataSourceProvider.get(), responseToDomainMapperProvider.get(), unreadAnnouncementsToNotificationUnreadCountProvider.get());
  }

  /**
   * Returns a new factory on every call, because this factory carries state in its providers and
   * so has no shared instance.
   */
  public static NotificationRepository_Factory create(
      Provider<NotificationDataSource> dataSourceProvider,
      Provider<NotificationResponseModelToNotificationModel> responseToDomainMapperProvider,
      Provider<UnreadAnnouncementsToNotificationUnreadCount> unreadAnnouncementsToNotificationUnreadCountProvider) {
    return new NotificationRepository_Factory(dataSourceProvider, responseToDomainMapperProvider, unreadAnnouncementsToNotificationUnreadCountProvider);
  }

  public static NotificationRepository newInstance(NotificationDataSource dataSource,
      NotificationResponseModelToNotificationModel responseToDomainMapper,
      UnreadAnnouncementsToNotificationUnreadCount unreadAnnouncementsToNotificationUnreadCount) {
    return new NotificationRepository(dataSource, responseToDomainMapper, unreadAnnouncementsToNotificationUnreadCount);
  }
}
