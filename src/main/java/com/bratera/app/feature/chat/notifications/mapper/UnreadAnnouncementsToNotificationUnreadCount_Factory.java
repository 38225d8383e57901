package com.bratera.app.feature.chat.notifications.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class UnreadAnnouncementsToNotificationUnreadCount_Factory implements Factory<UnreadAnnouncementsToNotificationUnreadCount> {
  @Override
  public UnreadAnnouncementsToNotificationUnreadCount get() {
    return newInstance();
  }

  public static UnreadAnnouncementsToNotificationUnreadCount_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UnreadAnnouncementsToNotificationUnreadCount newInstance() {
    return new UnreadAnnouncementsToNotificationUnreadCount();
  }

  public static final class InstanceHolder {
    private static final UnreadAnnouncementsToNotificationUnreadCount_Factory INSTANCE = new UnreadAnnouncementsToNotificationUnreadCount_Factory();

    private InstanceHolder() {
    }

    public static UnreadAnnouncementsToNotificationUnreadCount_Factory getInstance() {
      return INSTANCE;
    }
  }
}
