/*
 * Binds the vendor stories section. While the payload asks for a first load, a shimmer placeholder
 * is shown. After that, a horizontal list is shown using the adapter carried in the payload, and
 * reaching the end of the list asks the listener for more stories. An optional ItemTouchHelper is
 * attached to the list and also handed to that adapter.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.VendorStoriesLayoutBinding
import ir.bratera.app.vendordetails.ui.highlightstory.stories.adapter.RealStoriesAdapter
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapterListener
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorStoriesDataModel

class VendorStoriesViewHolder(private val binding: VendorStoriesLayoutBinding, private val vendorHomeAdapterListener: VendorHomeAdapterListener, private val touchHelper: ItemTouchHelper? = null) :
     RecyclerView.ViewHolder(binding.root) {

     fun bind(itemData: VendorHomeItemDataModel) {
          // A nullable cast, so a null payload skips all binding and leaves the views as they
          // were, but a payload of another type still throws.
          val data = itemData.data as VendorStoriesDataModel?

          data?.let {
               touchHelper?.attachToRecyclerView(binding.storyRecyclerView)
               // The two branches mirror each other: the shimmer runs only while its view is
               // visible and stops before the list replaces it.
               if (data.showFirstLoading) {
                    binding.storyRecyclerView.gone()
                    binding.shimmerLoading.visible()
                    binding.shimmerLoading.startShimmer()
               } else {
                    binding.shimmerLoading.gone()
                    binding.shimmerLoading.stopShimmer()
                    binding.storyRecyclerView.visible()
                    // Layout manager, adapter and load-more hook are all set again on each
                    // non-loading bind, so a recycled holder takes the current payload's adapter.
                    binding.storyRecyclerView.apply {
                         horizontalLinearLayoutManager(context)
                         isNestedScrollingEnabled = false
                         // The touch helper is passed to the adapter only when both exist. A null
                         // adapter from the payload clears the list's adapter.
                         val realStoriesAdapter: RealStoriesAdapter? = data.realStoriesAdapter?.also { storiesAdapter -> touchHelper?.let { storiesAdapter.addTouchHelper(touchHelper = it) } }
                         adapter = realStoriesAdapter

                         onLoadMore({ // Requests the next page of stories when the list end is reached
                              vendorHomeAdapterListener.onLoadMoreStory()
                         })
                    }
               }
          }
     }
}
