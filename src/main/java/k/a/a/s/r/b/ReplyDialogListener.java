package k.a.a.s.r.b;

/** What the reply dialog tells its opener: the reply to send, or that it was closed. */
public interface ReplyDialogListener {
    /** comment is the name replied to, message the text to send, userId the position the sheet was set up with. */
    void onSubmit(String comment, String message, int userId);

    void onCancel();
}
