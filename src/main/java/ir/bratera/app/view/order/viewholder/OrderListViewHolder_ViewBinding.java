/*
 * Looks up each view of an order-list row by id and assigns it to the matching holder field.
 * ButterKnife's required lookups fail if an id is missing or the view has another type. unbind
 * does nothing, so the holder keeps its views.
 */
package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class OrderListViewHolder_ViewBinding implements Unbinder {
    public OrderListViewHolder_ViewBinding(OrderListViewHolder target, View source) {
        target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", TextView.class);
        // The number_form id fills numberFrom, which bind sets to the one-based position.
        target.numberFrom = Utils.findRequiredViewAsType(source, R.id.number_form, "field 'numberFrom'", TextView.class);
        target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
        target.vendorName = Utils.findRequiredViewAsType(source, R.id.vendor_name, "field 'vendorName'", TextView.class);
        target.vendorOwner = Utils.findRequiredViewAsType(source, R.id.vendor_owner, "field 'vendorOwner'", TextView.class);
        target.conversation = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'conversation'", TextView.class);
        // These are two separate lists: item_list holds the products and status_list holds the
        // status timeline.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'recyclerView'", RecyclerView.class);
        target.statusRecyclerView = Utils.findRequiredViewAsType(source, R.id.status_list, "field 'statusRecyclerView'", RecyclerView.class);
        // Typed as CircularImageView, so the view at vendor_thumbnail must be of that class.
        target.vendorAvatar = Utils.findRequiredViewAsType(source, R.id.vendor_thumbnail, "field 'vendorAvatar'", CircularImageView.class);
        target.vendorContainer = Utils.findRequiredViewAsType(source, R.id.vendor_item, "field 'vendorContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
