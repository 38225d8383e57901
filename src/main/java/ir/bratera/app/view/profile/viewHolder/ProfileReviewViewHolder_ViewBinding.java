/*
 * Finds the seven views of a ProfileReviewViewHolder row in the source view and stores each in the
 * matching holder field, cast to the declared type. The holder passed in is kept in target. unbind
 * does no work.
 */
package ir.bratera.app.view.profile.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;

public class ProfileReviewViewHolder_ViewBinding implements Unbinder {
    /**
     * Set from the constructor argument before any view lookup runs.
     */
    public ProfileReviewViewHolder target;

    public ProfileReviewViewHolder_ViewBinding(ProfileReviewViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if its id is absent from source,
        // so the layout has to define all seven ids.
        target.card = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'card'", ConstraintLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.product_picture, "field 'productImage'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", ExpandableTextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.product_rate, "field 'rate'", RatingBar.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.product_description, "field 'description'", TextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
