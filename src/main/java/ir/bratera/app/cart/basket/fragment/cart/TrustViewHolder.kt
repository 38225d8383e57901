/*
 * Fills one trust card from a TrustConfigCartItem: title and description text, plus an SVG icon
 * through loadSvgCoil. On reuse every view is overwritten.
 */
package ir.bratera.app.cart.basket.fragment.cart

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.databinding.ItemTrustInCartLayoutBinding
import ir.bratera.app.remotconfig.model.items.TrustConfigCartItem

class TrustViewHolder(
    private val binding: ItemTrustInCartLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: TrustConfigCartItem
    ) {
        binding.apply {
            title.text = item.title
            description.text = item.description
            icon.loadSvgCoil(item.icon)
        }
    }

}
