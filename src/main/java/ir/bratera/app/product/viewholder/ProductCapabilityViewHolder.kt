package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.databinding.ProductCapabalityViewHolderBinding

/**
 * The product page's capability row. Its two items are fixed in the layout, so binding takes no
 * product data and sets nothing.
 */
class ProductCapabilityViewHolder(val binding: ProductCapabalityViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind() {}
}
