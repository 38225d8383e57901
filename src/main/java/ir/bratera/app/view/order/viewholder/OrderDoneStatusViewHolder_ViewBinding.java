/*
 * Finds the title, icon and date views of a done-status row by id and stores them in the holder's
 * fields, failing if a view is missing or has another type. unbind leaves the fields set.
 */
package ir.bratera.app.view.order.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class OrderDoneStatusViewHolder_ViewBinding implements Unbinder {
    public OrderDoneStatusViewHolder_ViewBinding(OrderDoneStatusViewHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.order_done_status_title, "field 'title'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.order_done_status_icon, "field 'image'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.order_done_status_date, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
