package ir.bratera.app.product.feature.groupbuy.holder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.GroupBuyCreateBinding
import listener.GroupBuyActionListener

/** The card that makes a new group for the product. */
class GroupBuyCreateViewHolder(
    private val view: GroupBuyCreateBinding,
    private val listener: GroupBuyActionListener,
    private val product: Product
) : RecyclerView.ViewHolder(view.root) {

    fun bind() {
        view.root.setOnClickListener {
            val price = product.price.toString()
            listener.onMakeGroupClicked(product, price, price)
            listener.onActionDone()
        }
    }
}
