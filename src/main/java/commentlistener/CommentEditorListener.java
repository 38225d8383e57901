package commentlistener;

import ir.bratera.app.view.feed.call.CommentInputListener;

/**
 * Hears when the comment editor is closed (the back key while typing); the edit text reports that
 * as its onCancelComment.
 */
public interface CommentEditorListener extends CommentInputListener {
    void onCommentEditorClosed();

    @Override
    default void onCancelComment() {
        onCommentEditorClosed();
    }
}
