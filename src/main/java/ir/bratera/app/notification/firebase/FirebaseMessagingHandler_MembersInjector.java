/*
 * Fills the notificationRepository field of a FirebaseMessagingHandler after the object exists,
 * reading the provider once for each injectMembers call.
 */
package ir.bratera.app.notification.firebase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.notification.data.NotificationRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseMessagingHandler_MembersInjector implements MembersInjector<FirebaseMessagingHandler> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public FirebaseMessagingHandler_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<FirebaseMessagingHandler> create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new FirebaseMessagingHandler_MembersInjector(notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingHandler instance) {
    // Each injection asks the provider again, so two handlers injected separately share a
    // repository only if its binding returns the same object.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.notification.firebase.FirebaseMessagingHandler.notificationRepository")
  public static void injectNotificationRepository(FirebaseMessagingHandler instance,
      NotificationRepository notificationRepository) {
    // Writes the field directly, so that field on the handler cannot be private. The annotation
    // records which field this method sets.
    instance.notificationRepository = notificationRepository;
  }
}
