/*
 * Binds the unreviewed-products section, switching it from the loading view to the content view
 * once data is present. It also hands the item's baseFragment to the item's adapter and wires the
 * submit button to report the rating for the first listed product.
 */
package ir.bratera.app.product.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductSubmitUnreviewViewHolderBinding
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductSubmitUnReviewItemModel

@StabilityInferred(parameters = 0)
class ProductSubmitUnReviewsViewHolder(val binding: ProductSubmitUnreviewViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(itemDataModel: ProductItemDataModel) {
        // With null data nothing is changed, so the loading and content views keep their current
        // visibility.
        if (itemDataModel.data != null) {
            binding.loadingContainer.gone()
            binding.layoutContainer.visible()
            val baseFragment =
                (itemDataModel.data as ProductSubmitUnReviewItemModel).baseFragment
            val list = (itemDataModel.data as ProductSubmitUnReviewItemModel).list
            (itemDataModel.data as ProductSubmitUnReviewItemModel).adapter.baseFragment =
                baseFragment
            binding.btnSubmit.setOnClickListener {
                val rating = binding.rating.rating.toInt()
                // The click always sends list[0] with position 0, so the list must be non-empty by
                // the time the button is pressed.
                itemDataModel.listener?.onUnReviewClick(list[0], 0, rating)
            }
        }
    }
}
