/*
 * Assigns the comment ViewHolder's view fields by looking each one up by id in the row view, and
 * clears them again on unbind. Each lookup requires a view with that id and type to exist, or
 * binding fails with an error that names the field.
 */
package ir.bratera.app.view.comment;

import androidx.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class CommentListViewHolder_ViewBinding implements Unbinder {
  private CommentListViewHolder target;

  public CommentListViewHolder_ViewBinding(CommentListViewHolder target, View source) {
    this.target = target;

    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.item_comment_UserAvatar_circularimageview, "field 'userAvatar'", CircularImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.item_comment_UserName_textview, "field 'userName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_comment_Date_textview, "field 'date'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.item_comment_Text_textview, "field 'commentText'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.item_comment_Answer_textview, "field 'answer'", TextView.class);
    target.answerArrow = Utils.findRequiredViewAsType(source, R.id.item_comment_AnswerArrow_imageview, "field 'answerArrow'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommentListViewHolder target = this.target;
    // unbind may run only once per binding: target is nulled first, so a second call throws
    // instead of doing nothing, and nulling the fields lets the holder drop its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.date = null;
    target.commentText = null;
    target.answer = null;
    target.answerArrow = null;
  }
}
