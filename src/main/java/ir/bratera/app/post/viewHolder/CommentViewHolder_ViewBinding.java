/*
 * Connects a CommentViewHolder to its row layout: it looks up each view by ID, assigns it to the
 * matching holder field, and routes taps on the like container to setLike. unbind reverses this by
 * clearing the fields and the click listener, and it may run only once.
 */
package ir.bratera.app.post.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentViewHolder_ViewBinding implements Unbinder {
  public CommentViewHolder target;

  /**
   * Kept so unbind can remove the click listener it sets.
   */
  public View likeLinearView;

  public CommentViewHolder_ViewBinding(final CommentViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted name labels the field
    // in the error raised when it does not.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_avatar_imageview, "field 'avatar'", ImageView.class);
    target.constraint_comment = Utils.findRequiredViewAsType(source, R.id.constraint_comment, "field 'constraint_comment'", ConstraintLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_comment_textview, "field 'tvComment'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_date_textview, "field 'tvDate'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_reply_btn, "field 'btnReply'", TextView.class);
    target.img_like = Utils.findRequiredViewAsType(source, R.id.fragmentCommentItemLikeImageview, "field 'img_like'", ImageView.class);
    target.tvlike_title = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_liketitle_btn, "field 'tvlike_title'", TextView.class);
    target.tvlike_count = Utils.findRequiredViewAsType(source, R.id.fragment_comment_item_LikeCount_textview, "field 'tvlike_count'", TextView.class);
    target.postCommentReplies = Utils.findRequiredViewAsType(source, R.id.fragment_post_commentList_recyclerView, "field 'postCommentReplies'", RecyclerView.class);
    likeLinearView = Utils.findRequiredView(source, R.id.fragmentFeedItemCommentItemLikeLinear, "method 'setLike'");
    // The debouncing listener drops rapid repeat taps before they reach setLike, on top of
    // setLike's own in-progress guard.
    likeLinearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setLike();
      }
    });
  }

  @Override
  public void unbind() {
    CommentViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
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
    target.postCommentReplies = null;

    likeLinearView.setOnClickListener(null);
    likeLinearView = null;
  }
}
