package ir.bratera.app.view.profile.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;
import ir.bratera.app.utils.widget.ExpandableTextView;

public class ProfileReviewViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so that target can still be reached after binding.
     */
    public ProfileReviewViewHolder target;

    public ProfileReviewViewHolder_ViewBinding(ProfileReviewViewHolder target, View source) {
        this.target = target;

        // Field names differ from the layout ids: card comes from product_view, rate from
        // product_rate and description from product_description.
        target.card = c.c(source, R.id.product_view, "field 'card'", ConstraintLayout.class);
        target.date = c.c(source, R.id.date, "field 'date'", TextView.class);
        target.productImage = c.c(source, R.id.product_picture, "field 'productImage'", ImageView.class);
        target.productName = c.c(source, R.id.product_name, "field 'productName'", ExpandableTextView.class);
        target.rate = c.c(source, R.id.product_rate, "field 'rate'", RatingBar.class);
        target.description = c.c(source, R.id.product_description, "field 'description'", TextView.class);
        target.share = c.c(source, R.id.share, "field 'share'", TextView.class);
    }


}
