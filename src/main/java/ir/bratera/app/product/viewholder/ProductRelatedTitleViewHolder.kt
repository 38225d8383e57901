/*
 * Replaces the loading text with the title as soon as the item carries data; null data leaves the
 * loading text showing.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductRelatedTitleViewHolderBinding
import ir.bratera.app.product.model.ProductItemDataModel

class ProductRelatedTitleViewHolder(val binding: ProductRelatedTitleViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(itemData: ProductItemDataModel) {
        if (itemData.data != null) {
            binding.txtTitle.visible()
            binding.txtLoading.gone()
        }
    }
}
