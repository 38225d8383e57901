package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

/**
 * ViewBinding for the {@link OrderDoingStatusViewHolder} class. This class
 * handles the binding of views from the layout to the corresponding fields in
 * the OrderDoingStatusViewHolder.
 */
public class OrderDoingStatusViewHolder_ViewBinding implements Unbinder {

    /**
     * Constructor for the {@link OrderDoingStatusViewHolder_ViewBinding} class.
     * Initializes the views by associating them with their corresponding IDs in the
     * layout file.
     *
     * @param target The instance of {@link OrderDoingStatusViewHolder} that this
     *               binding is associated with.
     * @param source The root view from which the views are located.
     */
    public OrderDoingStatusViewHolder_ViewBinding(OrderDoingStatusViewHolder target, View source) {
        // Binds the TextView corresponding to the order status title.
        target.title = Utils.findRequiredViewAsType(source, R.id.order_doing_status_title, "field 'title'", TextView.class);
        // Binds the ImageView corresponding to the status icon.
        target.image = Utils.findRequiredViewAsType(source, R.id.order_doing_status_icon, "field 'image'", ImageView.class);
        // Binds the TextView corresponding to the date associated with the order
        // status.
        target.date = Utils.findRequiredViewAsType(source, R.id.order_doing_status_date, "field 'date'", TextView.class);
    }

    /**
     * unbind is empty, so the fields keep their view references. Each lookup throws if its id is
     * missing or has a different view class.
     */
    @Override
    public void unbind() {
    }
}
