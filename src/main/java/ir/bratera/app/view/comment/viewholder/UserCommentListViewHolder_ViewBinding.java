/*
 * Fills UserCommentListViewHolder's nine view fields from its inflated layout and clears them
 * again. All lookups are required ones, including the SquareCardView that frames the product
 * image. A layout missing any id, or holding a view of another type under one, therefore fails
 * while binding. unbind works once: it detaches target before nulling the fields and throws on a
 * repeated call.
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
import ir.bratera.app.utils.widget.SquareCardView;

public class UserCommentListViewHolder_ViewBinding implements Unbinder {
    public UserCommentListViewHolder target;

    /**
     * source is the view passed to ButterKnife.bind, here the holder itself; each lookup searches
     * it by id and checks the view's type.
     */
    public UserCommentListViewHolder_ViewBinding(UserCommentListViewHolder target, View source) {
        this.target = target;

        target.productImageCard = Utils.findRequiredViewAsType(source, R.id.productImageCard, "field 'productImageCard'", SquareCardView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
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
        UserCommentListViewHolder target = this.target;
        // A null target means the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productImageCard = null;
        target.productImage = null;
        target.productName = null;
        target.userAvatar = null;
        target.userName = null;
        target.date = null;
        target.commentText = null;
        target.answer = null;
        target.answerArrow = null;
    }
}
