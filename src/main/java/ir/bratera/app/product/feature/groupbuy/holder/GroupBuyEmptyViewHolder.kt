package ir.bratera.app.product.feature.groupbuy.holder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.GroupBuyEmptyBinding

/** The row that says the product has no open group yet; its text is in the layout. */
class GroupBuyEmptyViewHolder(private val view: GroupBuyEmptyBinding) : RecyclerView.ViewHolder(view.root) {
    fun bind() = Unit
}
