/*
 * Binds a titled horizontal product shelf. The see-all link is shown on every bind and forwards to
 * listener.showAllProducts, and a VendorHorizontalProductListDataModel supplies the title and the
 * adapter for the inner list.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.VendorShelfProductsHolderLayoutBinding
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapterListener
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorHorizontalProductListDataModel

class VendorHorizontalProductListViewHolder(
    private val binding: VendorShelfProductsHolderLayoutBinding,
    private val listener: VendorHomeAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemData: VendorHomeItemDataModel) {
        binding.seeAll.visible()
        binding.seeAll.setOnClickListener {
            listener.showAllProducts()
        }
        itemData.data.let {
            // Any other data type leaves the title and adapter as the recycled holder last had
            // them.
            if (it is VendorHorizontalProductListDataModel) {
                binding.title.text = it.title
                binding.rvShelves.apply {
                    // Nested scrolling is turned off for the inner list, and change animations are
                    // turned off so item updates redraw without the cross-fade of a change
                    // animation.
                    this.isNestedScrollingEnabled = false
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    adapter = it.newProductAdapter
                }
            }
        }
    }
}
