package ir.bratera.app.profile.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;

import z2.c_2;

/**
 * ButterKnife.bind finds this class by the holder's name plus "_ViewBinding", so renaming one
 * means renaming the other.
 */
public class ProfileReviewViewHolder_ViewBinding implements Unbinder {
    public ProfileReviewViewHolder_ViewBinding(ProfileReviewViewHolder target, View source) {
        target.card = c_2.d(source, R.id.item_user_create_review_card_constraintlayout, "field 'card'", ConstraintLayout.class);
        target.date = c_2.d(source, R.id.item_user_created_review_date_textview, "field 'date'", TextView.class);
        target.productImage = c_2.d(source, R.id.item_user_created_review_ProductImage_roundcornerimageview, "field 'productImage'", ImageView.class);
        target.productName = c_2.d(source, R.id.item_user_created_review_ProductName_expandabletextview, "field 'productName'", ExpandableTextView.class);
        target.rate = c_2.d(source, R.id.item_user_created_review_rate_ratingbar, "field 'rate'", RatingBar.class);
        target.description = c_2.d(source, R.id.item_user_created_review_review_textview, "field 'description'", TextView.class);
        target.share = c_2.d(source, R.id.item_user_created_review_Share_textview, "field 'share'", TextView.class);
    }
}
