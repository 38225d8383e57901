/*
 * Shows a horizontal shelf of items inside a product list row. bind casts the row's data to
 * ProductItemsShelvesModel, swaps the loading placeholder for the shelf layout, and hides the more
 * row. It then gives the model's ready-made adapter to the inner RecyclerView. Rows whose data is
 * null return early, so the recycled view keeps its earlier visibility.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ShelvesViewHolderBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductItemsShelvesModel

class ShelvesViewHolder(val binding: ShelvesViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun setRecyclerView(recAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, listener: ProductListener?) {
        binding.relatedRecyclerview.apply {
            binding.relatedRecyclerview!!.horizontalLinearLayoutManager(context)
            // Nested scrolling is switched off so the horizontal list does not join the outer
            // scrolling parent's nested scroll.
            isNestedScrollingEnabled = false
            adapter = recAdapter
        }
    }

    fun bind(itemDataModel: ProductItemDataModel) {
        if (itemDataModel.data == null) return
        binding.shelvesLayout.visible()
        binding.shelvesLoading.gone()
        // invisible rather than gone keeps the more row's space in the layout.
        binding.rowMore.invisible()
        setRecyclerView((itemDataModel.data as ProductItemsShelvesModel).adapter, itemDataModel.listener)
    }
}
