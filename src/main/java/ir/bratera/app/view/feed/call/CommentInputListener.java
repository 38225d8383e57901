package ir.bratera.app.view.feed.call;

/**
 * Callback of the comment input: BrateraEditText reports Back as cancelling the comment.
 */
public interface CommentInputListener {

    void onCancelComment();
}
