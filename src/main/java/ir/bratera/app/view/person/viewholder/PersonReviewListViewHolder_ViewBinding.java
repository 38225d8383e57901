/*
 * Assigns the views of a PersonReviewListViewHolder from its inflated layout when ButterKnife.bind
 * runs in the holder's constructor, and keeps a reference to the holder. Each required lookup
 * throws when its id is missing or belongs to another widget type, so the item layout must match
 * these ids and types.
 */
package ir.bratera.app.view.person.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;

public class PersonReviewListViewHolder_ViewBinding implements Unbinder {
    public PersonReviewListViewHolder target;

    public PersonReviewListViewHolder_ViewBinding(PersonReviewListViewHolder target, View source) {
        this.target = target;

        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", ConstraintLayout.class);
        target.createdAt = Utils.findRequiredViewAsType(source, R.id.createdAt, "field 'createdAt'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RatingBar.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
        // productName must be the app's ExpandableTextView, not a plain TextView, or this typed
        // lookup fails.
        target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", ExpandableTextView.class);
    }

    /**
     * unbind leaves the target field and the holder's views as they are.
     */
    @Override
    public void unbind() {

    }

}
