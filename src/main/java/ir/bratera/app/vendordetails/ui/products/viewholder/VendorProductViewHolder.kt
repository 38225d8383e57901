/*
 * Binds one product to a vendor product row. It loads the picture, shows the price and currency
 * views with the formatted price, and reports taps to the list callback.
 */
package ir.bratera.app.vendordetails.ui.products.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.VendorProductItemBinding
import ir.bratera.app.product.call.ProductListCallback

class VendorProductViewHolder(
    private val callBack: ProductListCallback,
    private val binding: VendorProductItemBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(product: Product) {

        binding.apply {
            // A missing image URL is passed on as an empty string instead of null.
            GlideHelper.imageNormal(
                product.imgUrl ?: "",
                pictureImageView,
                false
            )
            priceTextView.visible()
            tomanImageView.visible()
            priceTextView.text = PriceUtils.getCorrectPriceString(product.price)
        }

        itemView.setOnClickListener {
            // The position is read at tap time, so it follows moves since binding, but it can be
            // RecyclerView.NO_POSITION for a detached row.
            callBack.onItemClick(itemView, bindingAdapterPosition, product)
        }

    }

}
