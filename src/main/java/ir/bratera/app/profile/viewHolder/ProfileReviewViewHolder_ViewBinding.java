/*
 * Assigns each bound field of a ProfileReviewViewHolder from a source view tree, using the same
 * resource ids that the @BindView annotations name. Each field's declared type has to match the
 * widget type in the layout, because findRequiredViewAsType casts each view to that type. A
 * missing id or a wrong type is reported with the field's name.
 */
package ir.bratera.app.profile.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;

import butterknife.internal.Utils;

public class ProfileReviewViewHolder_ViewBinding implements Unbinder {
    public ProfileReviewViewHolder_ViewBinding(ProfileReviewViewHolder target, View source) {
        target.card = Utils.findRequiredViewAsType(source, R.id.item_user_create_review_card_constraintlayout, "field 'card'", ConstraintLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_date_textview, "field 'date'", TextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_ProductImage_roundcornerimageview, "field 'productImage'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_ProductName_expandabletextview, "field 'productName'", ExpandableTextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_rate_ratingbar, "field 'rate'", RatingBar.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_review_textview, "field 'description'", TextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_Share_textview, "field 'share'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
