/*
 * Applies the vendor's story data to the fragment's product list. On success it stores the story,
 * finds the vendor row in the adapter, and marks the row as having a story and whether that story
 * was seen. It then pushes the edited model through the fragment and also directly into the
 * adapter. An error clears the story flag, and any other status resets the stored story to an
 * empty item.
 */
package ir.bratera.app.product.presenter.fragment

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.data.ProductVendorModelView
import ir.bratera.app.product.model.ProductItemDataModel
import kotlinx.coroutines.flow.FlowCollector

// ==================== DATA COLLECTION METHODS ====================


internal class StoryCollector(
    private val productFragment: ProductFragment2
) : FlowCollector<Resource<RealStoryUiModel.UserItem>> {
    override suspend fun emit(story: Resource<RealStoryUiModel.UserItem>) {
        when (story.status) {
            Status.SUCCESS -> {
                productFragment.userItemStory = story.data
                // Without an adapter only the story is kept, and hasStory and seenStory stay
                // unchanged.
                if (productFragment.productAdapter != null) {
                    val position =
                        (productFragment.productAdapter as ProductAdapter).getItemPosition(
                            ProductFragment2.ProductViewType.VendorView
                        )
                    val item =
                        productFragment.productAdapter?.getItem(position)
                    // The item at the vendor position must be a ProductItemDataModel that wraps a
                    // ProductVendorModelView, or these casts throw.
                    val editedModel = (item as ProductItemDataModel).data as ProductVendorModelView
                    // The fragment fields are set first so the model copies the same values.
                    productFragment.hasStory = true
                    productFragment.seenStory = (story.data)!!.itemUiMetaData.isSeen
                    editedModel.hasStory = productFragment.hasStory
                    editedModel.seenStory = productFragment.seenStory
                    productFragment.updateAdapterItem(
                        editedModel,
                        ProductFragment2.ProductViewType.VendorView
                    )
                    (productFragment.productAdapter as ProductAdapter).updateItem(
                        position,
                        editedModel
                    )
                }
            }

            Status.ERROR -> {
                productFragment.hasStory = false
            }

            else -> {
                productFragment.userItemStory = RealStoryUiModel.UserItem()
            }

        }
    }
}
