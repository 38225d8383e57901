package com.bratera.app.feature.chat.notifications.domain.usecase;

import com.bratera.app.api.chat.source.local.UnreadCountLocalDataSource;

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
public final class SetTotalUnreadCountOfNotifications_Factory implements Factory<SetTotalUnreadCountOfNotifications> {
  private final Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider;

  public SetTotalUnreadCountOfNotifications_Factory(
      Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider) {
    this.unreadCountLocalDataSourceProvider = unreadCountLocalDataSourceProvider;
  }

  @Override
  public SetTotalUnreadCountOfNotifications get() {
    return newInstance(unreadCountLocalDataSourceProvider.get());
  }

  public static SetTotalUnreadCountOfNotifications_Factory create(
      Provider<UnreadCountLocalDataSource> unreadCountLocalDataSourceProvider) {
    return new SetTotalUnreadCountOfNotifications_Factory(unreadCountLocalDataSourceProvider);
  }

  public static SetTotalUnreadCountOfNotifications newInstance(
      UnreadCountLocalDataSource unreadCountLocalDataSource) {
    return new SetTotalUnreadCountOfNotifications(unreadCountLocalDataSource);
  }
}
