package shared.app.core.view.comment.listener;

import android.view.View;

import shared.app.core.data.model.comment.CommentItem;

/** What a comment or reply row asks of its list: reply to it, its options (long press), its likers. */
public interface CommentActionListener {
    /** Reply to the comment (isReply false) or to its reply at position (isReply true). */
    void onReplyClick(View itemView, int position, boolean isReply);

    /** A long press on a top-level comment. */
    void onCommentLongClick(View itemView, int position);

    /** A long press on a reply: the parent comment and its position, and the reply and its position. */
    void onCommentLongClick(View itemView, int commentPosition, CommentItem comment, int replyPosition, CommentItem reply);

    void onLikesClick(int commentId);
}
