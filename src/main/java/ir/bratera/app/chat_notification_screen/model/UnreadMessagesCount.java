package ir.bratera.app.chat_notification_screen.model;

/** Body of the UnreadMessagesCount call of RetrofitApiInterface; no caller reads its fields yet. */
public class UnreadMessagesCount {
}
