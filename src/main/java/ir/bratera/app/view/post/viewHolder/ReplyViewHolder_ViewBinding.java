package ir.bratera.app.view.post.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import f.b.b;
import f.b.c;

public class ReplyViewHolder_ViewBinding implements Unbinder {
    public View viewLikeContainer;

    public ReplyViewHolder_ViewBinding(final ReplyViewHolder target, View source) {
        target.avatar = c.c(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.constraint_comment = c.c(source, R.id.constraint_comment, "field 'constraint_comment'", ConstraintLayout.class);
        target.tvComment = c.c(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvDate = c.c(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.btnReply = c.c(source, R.id.btn_reply, "field 'btnReply'", TextView.class);
        target.img_like = c.c(source, R.id.img_like, "field 'img_like'", ImageView.class);
        target.tvlike_title = c.c(source, R.id.tv_like_title, "field 'tvlike_title'", TextView.class);
        target.tvlike_count = c.c(source, R.id.tv_like_count, "field 'tvlike_count'", TextView.class);
        // The click target is the whole like container, not img_like, so a tap anywhere in it
        // calls setLike. The view is kept in viewLikeContainer.
        View view = c.a(source, R.id.lin_like_container, "method 'setLike'");
        this.viewLikeContainer = view;
        view.setOnClickListener(new b() {
            public void doClick(View p0) {
                target.setLike();
            }
        });
    }
}
