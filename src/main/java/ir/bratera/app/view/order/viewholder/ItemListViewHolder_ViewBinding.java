package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

/**
 * ViewBinding for {@link ItemListViewHolder}.
 * This class binds UI components from the item layout to corresponding fields in the ViewHolder.
 */
public class ItemListViewHolder_ViewBinding implements Unbinder {

    /**
     * Constructor that binds views from the provided source view to the ViewHolder fields.
     *
     * @param target The instance of {@link ItemListViewHolder}.
     * @param source The root view from which views are to be bound.
     */
    public ItemListViewHolder_ViewBinding(ItemListViewHolder target, View source) {
        // Product image and text fields
        target.productImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'productImage'", ImageView.class);
        // Every lookup throws if the id is missing from the item layout or the view has a
        // different class.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalPrice'", TextView.class);
        target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);

        // Review and satisfaction UI components
        target.review = Utils.findRequiredViewAsType(source, R.id.satisfaction_msg, "field 'review'", TextView.class);
        // Field names differ from ids: review is bound to satisfaction_msg, reviewLayout to
        // satisfaction_layout, and isThereProblem to problem.
        target.satisfaction = Utils.findRequiredViewAsType(source, R.id.satisfaction_btn, "field 'satisfaction'", Button.class);
        target.reviewBtn = Utils.findRequiredViewAsType(source, R.id.rate_btn, "field 'reviewBtn'", Button.class);

        // Rating layout and rating bar
        target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.rating_layout, "field 'ratingLayout'", LinearLayout.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);

        // Review layout and additional fields
        target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.satisfaction_layout, "field 'reviewLayout'", ConstraintLayout.class);
        target.isThereProblem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'isThereProblem'", TextView.class);
        target.reviewDate = Utils.findRequiredViewAsType(source, R.id.review_date, "field 'reviewDate'", TextView.class);
    }

    /**
     * unbind is empty, so the holder fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
