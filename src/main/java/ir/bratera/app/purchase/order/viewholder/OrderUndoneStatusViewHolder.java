/*
 * A RecyclerView holder with no fields; its protected constructor passes a null item view.
 */
package ir.bratera.app.purchase.order.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class OrderUndoneStatusViewHolder extends RecyclerView.ViewHolder {
    protected OrderUndoneStatusViewHolder() {
        super(null);
    }
}
