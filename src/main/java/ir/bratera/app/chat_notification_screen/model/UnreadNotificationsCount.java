package ir.bratera.app.chat_notification_screen.model;

/** Body of the UnreadNotificationsCount call of RetrofitApiInterface; no caller reads its fields yet. */
public class UnreadNotificationsCount {
}
