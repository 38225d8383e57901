package ir.bratera.app.purchase.order.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class OrderDoneStatusViewHolder_ViewBinding implements Unbinder {
    /**
     * Construction never returns normally, so no instance exists for unbind to act on, and unbind
     * stays empty.
     */
    public OrderDoneStatusViewHolder_ViewBinding(OrderDoneStatusViewHolder target, View source) {
        // The holder has no title field to receive the view, so binding always fails.
        TextView title = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_step_Done_title_textview, "field 'title'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
