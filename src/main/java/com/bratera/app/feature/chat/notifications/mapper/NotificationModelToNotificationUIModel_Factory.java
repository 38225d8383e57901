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
public final class NotificationModelToNotificationUIModel_Factory implements Factory<NotificationModelToNotificationUIModel> {
  @Override
  public NotificationModelToNotificationUIModel get() {
    return newInstance();
  }

  public static NotificationModelToNotificationUIModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NotificationModelToNotificationUIModel newInstance() {
    return new NotificationModelToNotificationUIModel();
  }

  public static final class InstanceHolder {
    private static final NotificationModelToNotificationUIModel_Factory INSTANCE = new NotificationModelToNotificationUIModel_Factory();

    private InstanceHolder() {
    }

    public static NotificationModelToNotificationUIModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
