package common.app.core.view.feed.listener;

/**
 * What ReplyDialogFragment asks of the post list that opened it: send the typed comment on the
 * post at position. markedText is the text with its mentions marked, text the plain text. The
 * older post lists name this call three ways; the dialog calls onRepostSubmit, and each name
 * hands on to the next, so a screen overrides the one it uses. The older event row answers onSubmit
 * (the name replied to, the text, the position) and onCancel (the sheet was closed) instead.
 */
public interface ReplyDialogListener {
    default void onRepostSubmit(String markedText, String text, int position) {
        onReplySent(markedText, text, position);
    }

    default void onReplySent(String markedText, String text, int position) {
        onCommentSubmitted(markedText, text, position);
    }

    default void onCommentSubmitted(String markedText, String text, int position) {
    }

    default void onSubmit(String replyToName, String text, int position) {
    }

    default void onCancel() {
    }
}
