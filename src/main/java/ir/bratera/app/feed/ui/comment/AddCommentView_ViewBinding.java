/*
 * ButterKnife binder for AddCommentView; ButterKnife.bind in the view's constructors reaches it by
 * its name. The constructor looks up eight views in the source by id and stores each in the
 * matching field of the target, and Utils.findRequiredViewAsType throws when a view is missing or
 * of another type. unbind nulls the same fields and may run once.
 */
package ir.bratera.app.feed.ui.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.view.feed.fragment.BrateraEditText;

import butterknife.internal.Utils;

public class AddCommentView_ViewBinding implements Unbinder {
  public AddCommentView target;

  public AddCommentView_ViewBinding(AddCommentView target, View source) {
    this.target = target;

    // Each lookup's text names the field, so a failed lookup says which field could not be bound.
    target.comment_layout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_comment_rl, "field 'comment_layout'", RelativeLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_comment_et, "field 'comment'", BrateraEditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.bottom_comment_send, "field 'sendBtn'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_comment_avatar, "field 'avatar'", ImageView.class);
    target.replyBar = Utils.findRequiredViewAsType(source, R.id.fragment_post_reply_to_layout, "field 'replyBar'", LinearLayout.class);
    target.cancelReplyComment = Utils.findRequiredViewAsType(source, R.id.cancel_comment_reply, "field 'cancelReplyComment'", ImageView.class);
    target.replyText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replyText'", TextView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.bottom_comment_progress, "field 'progressLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddCommentView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's null checks, as in hideLoading, see the views as gone.
    target.comment_layout = null;
    target.comment = null;
    target.sendBtn = null;
    target.avatar = null;
    target.replyBar = null;
    target.cancelReplyComment = null;
    target.replyText = null;
    target.progressLoading = null;
  }
}
