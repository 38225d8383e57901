/*
 * Shows a vendor discount row. When the item carries data, it shows the discount container and
 * hides the loading view, and it sends container clicks to the item's own listener.
 */
package ir.bratera.app.product.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.DiscountVendorViewHolderBinding
import ir.bratera.app.product.model.ProductItemDataModel

@StabilityInferred(parameters = 0)
class ProductItemVendorDiscountViewHolder(private val binding: DiscountVendorViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(itemData: ProductItemDataModel) {

        // With null data nothing changes here, so the visibility from the layout or a previous
        // bind stays.
        itemData.data?.let {
            binding.discountContainer.visible()
            binding.discountLoading.gone()
        }

        binding.discountContainer.setOnClickListener {
            // If the item has no listener, the click does nothing.
            itemData.listener?.onVendorDiscountViewClick()
        }
    }
}
