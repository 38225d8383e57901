package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

/**
 * ViewBinding for the {@link OrderCancelStatusViewHolder} class. This class
 * binds the views from the layout file associated with the
 * OrderCancelStatusViewHolder, making it easier to access them in the ViewHolder.
 */
public class OrderCancelStatusViewHolder_ViewBinding implements Unbinder {

    /**
     * Constructor for the {@link OrderCancelStatusViewHolder_ViewBinding} class.
     * Initializes the views by associating them with their corresponding IDs in the
     * layout file.
     *
     * @param target The instance of {@link OrderCancelStatusViewHolder} that this binding
     *               is associated with.
     * @param source The root view from which the views are located.
     */
    public OrderCancelStatusViewHolder_ViewBinding(OrderCancelStatusViewHolder target, View source) {
        // Binds the TextView corresponding to the order status title.
        target.title = Utils.findRequiredViewAsType(source, R.id.order_cancel_status_title, "field 'title'", TextView.class);
        // Binds the TextView corresponding to the date associated with the order.
        target.date = Utils.findRequiredViewAsType(source, R.id.order_cancel_status_date, "field 'date'", TextView.class);
    }

    /**
     * unbind is empty, so the fields stay set afterwards. Both lookups throw if an id is missing
     * from the layout or is not a TextView.
     */
    @Override
    public void unbind() {
    }
}
