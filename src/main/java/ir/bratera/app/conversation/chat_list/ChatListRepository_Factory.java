/*
 * Provides ChatListRepository objects whose only dependency is a notification data source. The
 * constructor stores that source's provider. get resolves it and passes the value to newInstance,
 * which calls the repository constructor, so each get returns a new repository unless a caller
 * caches the result.
 */
package ir.bratera.app.conversation.chat_list;

import com.bratera.com.api.notification.source.NotificationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatListRepository_Factory implements Factory<ChatListRepository> {
  private final Provider<NotificationDataSource> notificationDataSourceProvider;

  public ChatListRepository_Factory(
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public ChatListRepository get() {
    return newInstance(notificationDataSourceProvider.get());
  }

  public static ChatListRepository_Factory create(
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    return new ChatListRepository_Factory(notificationDataSourceProvider);
  }

  public static ChatListRepository newInstance(
      NotificationDataSource notificationDataSource) {
    // Static and provider-free, so callers that already hold a data source can build a repository
    // directly.
    return new ChatListRepository(notificationDataSource);
  }
}
