/*
 * Connects a ReplyViewHolder to its row layout: it looks up each required view by id into the
 * holder's public fields and sends clicks on the like container to setLike. unbind nulls those
 * fields and removes the click listener, and it may run only once per binding.
 */
package ir.bratera.app.post.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ReplyViewHolder_ViewBinding implements Unbinder {
  public ReplyViewHolder target;

  public View likeView;

  /**
   * Each Utils lookup fails with an exception naming the field when its id is absent from the
   * source view.
   */
  public ReplyViewHolder_ViewBinding(final ReplyViewHolder target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_avatar_imageview, "field 'avatar'", ImageView.class);
    target.constraint_comment = Utils.findRequiredViewAsType(source, R.id.constraint_comment, "field 'constraint_comment'", ConstraintLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_comment_textview, "field 'tvComment'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_date_textview, "field 'tvDate'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_reply_btn, "field 'btnReply'", TextView.class);
    target.img_like = Utils.findRequiredViewAsType(source, R.id.fragmentCommentItemLikeImageview, "field 'img_like'", ImageView.class);
    target.tvlike_title = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_liketitle_btn, "field 'tvlike_title'", TextView.class);
    target.tvlike_count = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_LikeCount_textview, "field 'tvlike_count'", TextView.class);
    // The like container is kept in likeView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.fragmentFeedItemCommentItemLikeLinear, "method 'setLike'");
    likeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, in addition to the
    // holder's own pending-request check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLike();
      }
    });
  }

  @Override
  public void unbind() {
    ReplyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.constraint_comment = null;
    target.tvComment = null;
    target.tvDate = null;
    target.btnReply = null;
    target.img_like = null;
    target.tvlike_title = null;
    target.tvlike_count = null;

    likeView.setOnClickListener(null);
    likeView = null;
  }
}
