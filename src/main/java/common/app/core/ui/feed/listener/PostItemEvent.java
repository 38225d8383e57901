package common.app.core.ui.feed.listener;

import android.view.View;

import shared.app.core.data.model.comment.CommentItem;

/** What the comment list of the older post screen asks of it. */
public interface PostItemEvent {
    /** Reply to the comment whose row is view (isReply: to its reply at position). */
    void onReplyClick(View view, int position, boolean isReply);

    /** The options of the comment at position. */
    void onCommentClick(View view, int position);

    /** The options of a reply, with its parent comment. */
    void onReplyToReplyClick(View view, int commentPosition, CommentItem commentItem, int replyPosition, CommentItem replyItem);

    void openCommentLikers(int commentId);
}
