/*
 * Holder whose view property returns its item view as a NextCartProductView.
 */
package ir.bratera.app.cart.basket.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.cart.basket.view.NextCartProductView

class NextCartProductViewHolder(itemView: NextCartProductView) : RecyclerView.ViewHolder(itemView) {

    val view: NextCartProductView
        get() = itemView as NextCartProductView
}
