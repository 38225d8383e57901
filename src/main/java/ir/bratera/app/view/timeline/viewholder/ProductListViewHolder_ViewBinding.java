/*
 * Fills the five public view fields of a ProductListViewHolder by finding each id in the given
 * item view and checking its class. findRequiredViewAsType throws if a view is missing or has
 * another type, and names the field in the message. unbind does nothing, so the fields keep their
 * views.
 */
package ir.bratera.app.view.timeline.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;

public class ProductListViewHolder_ViewBinding implements Unbinder {
    public ProductListViewHolder_ViewBinding(ProductListViewHolder target, View source) {
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ExpandableTextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.primary_price, "field 'primaryPrice'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
