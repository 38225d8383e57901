package tabviewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ItemBazarGarmiTabProductBinding
import tablistener.BazarGarmiTabItemListener

/**
 * A product of a bazar garmi tab: its image, name and price, opened by a tap. While the event is live its fire button
 * adds the product to the bazar garmi list, once until the answer comes back.
 */
class BazarGarmiTabViewHolder(
    private val binding: ItemBazarGarmiTabProductBinding,
    private val listener: BazarGarmiTabItemListener?,
    private val baseFragment: BaseFragment,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPast(product: Product) {
        bindProduct(product)
        binding.fire.gone()
    }

    fun bindLive(product: Product) {
        bindProduct(product)
        binding.fire.visible()
        binding.fire.isEnabled = product.clickable != false
        binding.fire.setOnClickListener {
            product.clickable = false
            binding.fire.isEnabled = false
            listener?.onFireClicked(product, bindingAdapterPosition)
        }
    }

    private fun bindProduct(product: Product) {
        binding.title.text = product.name
        binding.price.text = PriceUtils.getCorrectPriceString(product.price)
        ImageLoader.load(product.photoUrl, binding.image)
        binding.root.setOnClickListener { listener?.onProductOpen(product, bindingAdapterPosition) }
        binding.share.setOnClickListener { listener?.onShareClicked(product) }
    }
}
