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
public final class NotificationResponseModelToNotificationModel_Factory implements Factory<NotificationResponseModelToNotificationModel> {
  @Override
  public NotificationResponseModelToNotificationModel get() {
    return newInstance();
  }

  public static NotificationResponseModelToNotificationModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NotificationResponseModelToNotificationModel newInstance() {
    return new NotificationResponseModelToNotificationModel();
  }

  public static final class InstanceHolder {
    private static final NotificationResponseModelToNotificationModel_Factory INSTANCE = new NotificationResponseModelToNotificationModel_Factory();

    private InstanceHolder() {
    }

    public static NotificationResponseModelToNotificationModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
