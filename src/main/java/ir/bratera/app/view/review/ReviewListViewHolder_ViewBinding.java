/*
 * Connects a ReviewListViewHolder to the views of its row and later releases them. The constructor
 * looks up each of the four views by id and stores it in the holder's matching field. unbind
 * clears those fields and the stored holder, and may run only once.
 */
package ir.bratera.app.view.review;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class ReviewListViewHolder_ViewBinding implements Unbinder {
    private ReviewListViewHolder target;

    public ReviewListViewHolder_ViewBinding(ReviewListViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and type-checked: if the id is absent from the source view, or
        // the view is not of the requested class, it throws with a message naming the field.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.item_review_user_avatar_circularimageview, "field 'userImage'", CircularImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.item_review_name_textview, "field 'userName'", TextView.class);
        target.userText = Utils.findRequiredViewAsType(source, R.id.item_review_text_textview, "field 'userText'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.item_review_rate_ratingbar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        ReviewListViewHolder target = this.target;
        // A second unbind lands here, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userImage = null;
        target.userName = null;
        target.userText = null;
        target.ratingBar = null;
    }
}
