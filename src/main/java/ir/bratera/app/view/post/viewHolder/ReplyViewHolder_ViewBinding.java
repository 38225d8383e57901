/*
 * Connects a ReplyViewHolder to its row layout: each view field is looked up by id with its
 * expected type, and the like container gets a click listener that calls setLike. findRequiredView
 * and findRequiredViewAsType throw when a view is missing or has the wrong type, and their message
 * names the field or method.
 */
package ir.bratera.app.view.post.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReplyViewHolder_ViewBinding implements Unbinder {
    public View viewLikeContainer;

    public ReplyViewHolder_ViewBinding(final ReplyViewHolder target, View source) {
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.constraint_comment = Utils.findRequiredViewAsType(source, R.id.constraint_comment, "field 'constraint_comment'", ConstraintLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", TextView.class);
        target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
        target.tvlike_title = Utils.findRequiredViewAsType(source, R.id.tv_like_title, "field 'tvlike_title'", TextView.class);
        target.tvlike_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvlike_count'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.lin_like_container, "method 'setLike'");
        this.viewLikeContainer = view;
        // DebouncingOnClickListener ignores repeat clicks until its reset runs, so rapid taps send
        // fewer like requests, on top of the likeInProgress guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.setLike();
            }
        });
    }

    /**
     * Only drops the stored container reference; the click listener stays on the view and the
     * holder keeps its fields.
     */
    @Override
    public void unbind() {
        viewLikeContainer = null;
    }
}
