/*
 * Binds a titled product shelf whose inner list uses the model's adapter. Through the onLoadMore
 * extension, it asks listener.onLoadMoreShelfProducts for more products.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.databinding.VendorShelfProductsHolderLayoutBinding
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapterListener
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorShelfProductsDataModel

class VendorShelfProductsViewHolder(
    private val binding: VendorShelfProductsHolderLayoutBinding,
    private val listener: VendorHomeAdapterListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(itemData: VendorHomeItemDataModel) {
        (itemData.data as VendorShelfProductsDataModel?).let {
            // Null data leaves the recycled holder unchanged; data that is not a
            // VendorShelfProductsDataModel fails the cast above.
            if (it != null) {
                binding.title.text = it.title
                binding.rvShelves.apply {
                    this.isNestedScrollingEnabled = false
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    adapter = it.newProductAdapter
                    // onLoadMore is registered on every bind. The callback passes no position or
                    // shelf, so the listener decides what to load.
                    onLoadMore {
                        listener.onLoadMoreShelfProducts()
                    }
                }
            }
        }
    }
}
