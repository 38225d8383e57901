package shared.app.core.view.notification.listener;

/** Told when the user turns a notification setting on or off. */
public interface NotificationToggleListener {
    void onNotificationToggled(int position, String code);
}
