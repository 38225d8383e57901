/*
 * Binds one stories row. A null payload leaves the views untouched. When the first-load flag is
 * set, a shimmer placeholder is shown instead of the list. Otherwise the inner horizontal
 * RecyclerView is wired to the model's realStoriesAdapter and gets a load-more callback that
 * forwards to VendorInfoAdapterListener.onLoadMoreStory.
 */
package ir.bratera.app.vendordetails.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.VendorStoriesLayoutBinding
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorStoriesDataModel

class VendorInfoStoriesViewHolder (
    private val binding: VendorStoriesLayoutBinding,
    private val vendorHomeAdapterListener: VendorInfoAdapterListener,
    private val touchHelper: ItemTouchHelper? = null,
    ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        itemData: VendorHomeItemDataModel,
    ) {
        val data = itemData.data as VendorStoriesDataModel?
        data?.apply {
            // The helper is attached on every bind, before the loading check, so it targets the
            // inner list even while the shimmer is showing.
            touchHelper?.attachToRecyclerView(binding.storyRecyclerView)
            if (showFirstLoading) {
                binding.storyRecyclerView.gone()
                binding.shimmerLoading.visible()
                binding.shimmerLoading.startShimmer()
            } else {
                binding.shimmerLoading.gone()
                binding.shimmerLoading.stopShimmer()
                binding.storyRecyclerView.apply {
                    visible()
                    horizontalLinearLayoutManager(context = context)
                    isNestedScrollingEnabled = false

                    // The same helper is also handed to the stories adapter; if realStoriesAdapter
                    // is null this is skipped and the list's adapter is set to null on the next
                    // line.
                    realStoriesAdapter?.apply {
                        touchHelper?.let { addTouchHelper(it) }
                    }
                    adapter = realStoriesAdapter
                    onLoadMore {
                        vendorHomeAdapterListener.onLoadMoreStory()
                    }
                }
            }
        }
    }
}
