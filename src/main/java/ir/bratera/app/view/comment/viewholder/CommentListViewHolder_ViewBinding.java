/*
 * Connects CommentListViewHolder's six view fields to views of its inflated layout and releases
 * them again. The constructor assigns every field, and each lookup fails when its id is missing or
 * holds another view type. unbind nulls the same fields once, and a second call throws.
 */
package ir.bratera.app.view.comment.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class CommentListViewHolder_ViewBinding implements Unbinder {
    public CommentListViewHolder target;

    /**
     * findRequiredViewAsType throws instead of returning null, so every field is non-null once the
     * constructor returns.
     */
    public CommentListViewHolder_ViewBinding(CommentListViewHolder target, View source) {
        this.target = target;

        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", CircularImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
        target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
        target.answerArrow = Utils.findRequiredViewAsType(source, R.id.answerArrow, "field 'answerArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes any later unbind call reach the exception below.
        CommentListViewHolder target = this.target;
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
