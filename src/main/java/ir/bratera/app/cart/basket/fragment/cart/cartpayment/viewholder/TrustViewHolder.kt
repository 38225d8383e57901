/*
 * Fills a trust card from one remote config item by setting its title and description text and
 * loading its icon as an SVG through loadSvgCoil.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.databinding.ItemTrustInCartLayoutBinding
import ir.bratera.app.remotconfig.model.items.TrustConfigCartItem

class TrustViewHolder(private val binding: ItemTrustInCartLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TrustConfigCartItem) {
        binding.title.text = item.title
        binding.description.text = item.description
        binding.icon.loadSvgCoil(item.icon)
    }
}
