/*
 * Binds each view field of a CommentViewHolder from the row view and routes clicks on the like
 * view to setLike through a debouncing listener. The like view is kept in a field so unbind can
 * drop that reference.
 */
package ir.bratera.app.view.post.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentViewHolder_ViewBinding implements Unbinder {
    public View likeView;

    public CommentViewHolder_ViewBinding(final CommentViewHolder target, View source) {
        target.avatar = Utils.findRequiredViewAsType(source, 2131362492, "field 'avatar'", ImageView.class);
        target.constraint_comment = Utils.findRequiredViewAsType(source, 2131362123, "field 'constraint_comment'", ConstraintLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, 2131362493, "field 'tvComment'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, 2131362494, "field 'tvDate'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, 2131362499, "field 'btnReply'", TextView.class);
        target.img_like = Utils.findRequiredViewAsType(source, 2131362496, "field 'img_like'", ImageView.class);
        target.tvlike_title = Utils.findRequiredViewAsType(source, 2131362498, "field 'tvlike_title'", TextView.class);
        target.tvlike_count = Utils.findRequiredViewAsType(source, 2131362491, "field 'tvlike_count'", TextView.class);
        target.postCommentReplies = Utils.findRequiredViewAsType(source, 2131362787, "field 'postCommentReplies'", RecyclerView.class);
        View view;
        // A missing view fails here with a message naming method 'setLike', because this view is
        // looked up only to carry that click.
        view = Utils.findRequiredView(source, 2131362497, "method 'setLike'");
        likeView = view;
        // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
        // thread. It acts before the likeInFlight check inside setLike.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setLike();
            }
        });
    }

    @Override
    public void unbind() {
        likeView = null;
    }
}
