/*
 * A RecyclerView holder with no fields; its protected constructor passes a null item view.
 */
package ir.bratera.app.purchase.order.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class OrderDoneStatusViewHolder extends RecyclerView.ViewHolder {
    protected OrderDoneStatusViewHolder() {
        super(null);
    }
}
