package ir.bratera.app.view.person.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.R;
import ir.bratera.app.utils.widget.ExpandableTextView;

/**
 * Holds the target and sets its fields from views in source with these ids.
 */
public class PersonReviewListViewHolder_ViewBinding implements Unbinder {
    public PersonReviewListViewHolder target;

    public PersonReviewListViewHolder_ViewBinding(PersonReviewListViewHolder target, View source) {
        this.target = target;

        target.card = c.c(source, R.id.card, "field 'card'", ConstraintLayout.class);
        target.createdAt = c.c(source, R.id.createdAt, "field 'createdAt'", TextView.class);
        target.rate = c.c(source, R.id.rate, "field 'rate'", RatingBar.class);
        target.description = c.c(source, R.id.description, "field 'description'", TextView.class);
        target.productImage = c.c(source, R.id.productImage, "field 'productImage'", ImageView.class);
        target.productName = c.c(source, R.id.productName, "field 'productName'", ExpandableTextView.class);
    }

    /**
     * Does nothing. The target and its bound fields stay set while this object lives.
     */
    @Override
    public void unbind() {

    }

}
