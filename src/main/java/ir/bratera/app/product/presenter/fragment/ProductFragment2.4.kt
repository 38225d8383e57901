package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListsResponseModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.feature.wishlist.model.Avatar
import ir.bratera.app.product.feature.wishlist.model.Owner
import ir.bratera.app.product.feature.wishlist.model.WishLists
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductReviewsModel
import ir.bratera.app.remotconfig.model.items.PdpConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener, ProductAdapterListener {

    private var pdpConfig: PdpConfig? = null
    private var relatedProductProvinceJob: Job? = null
    private var productWishListIDs: List<String>? = null
    private lateinit var product: ProductModel

    private fun getRelatedProductsOfProvince(provinceID: Long) {
        // Starts a fetch only if none has run yet or the last one has completed; a call made while
        // one is still running is dropped, not queued.
        if (relatedProductProvinceJob == null || (relatedProductProvinceJob != null && relatedProductProvinceJob!!.isCompleted))
            relatedProductProvinceJob = lifecycleScope.launch {
                // A missing status is sent as id 0. The empty catch ends the flow quietly on
                // error, and emitted values are dropped here.
                productViewModel.getRelatedProvinceProduct(
                    productId.toLong(),
                    provinceID,
                    product.title.orEmpty(),
                    product.status?.id ?: 0
                )
                    .catch { }
                    .collect { }
            }
    }

    private fun getStories() {
        // Skipped entirely when the vendor, owner or owner id is null.
        product.vendor?.owner?.id?.let {
            lifecycleScope.launch {
                productViewModel.getUserStories(it).catch { }
                    .collect { }
            }
        }
    }

    private fun getUnReviews() {
        // Runs only when a config is loaded and its unreviewed flag is true.
        if (pdpConfig?.unreviewed != true) return
        lifecycleScope.launch {
            productViewModel.getProductUnreviewed(productId)
                .catch { }.collect { }
        }
    }

    private fun getVendorBadges() {
        lifecycleScope.launch {
            // The coroutine always starts, but makes no request when the vendor id is null.
            product.vendor?.id?.let {
                productViewModel.getVendorBadges(it)
                    .catch { }.collect { }
            }
        }
    }

    private fun getVendorLastActivity() {
        lifecycleScope.launch {
            val owner = product.vendor?.owner
            val userId = owner?.id
            when {
                owner == null || userId == null ->
                    updateVendorLastActivity(
                        product.vendor!!.owner!!.lastActivity
                    )
                else ->
                    productViewModel.getUserLastActivity(userId)
                        .catch { }.collect { lastActivity -> updateVendorLastActivity(lastActivity) }
            }
        }
    }

    private fun getWishListData() {
        // A null config counts as off. Bookmarks are then cleared and the view event is sent at
        // once. Otherwise it is sent after each ID list the flow emits, so possibly more than
        // once.
        if (pdpConfig?.isBooked != true) {
            this@ProductFragment2.product.bookmarked = null
            sendProductViewEvent()
            return
        }
        lifecycleScope.launch {
            productViewModel.getProductWishListIDs(productId.toLong())
                .collect { ids ->
                    productWishListIDs = ids
                    sendProductViewEvent()
                }
        }
    }

    /**
     * Null response fields become 0, false or an empty string. The title is passed through as is.
     */
    private fun getWishlistMappedData(wishlists: List<GetProductWishListsResponseModel.Data.Wishlists>): List<WishLists> =
        wishlists.map { wishlists ->
            WishLists(
                client = wishlists.client ?: 0,
                description = wishlists.description.orEmpty(),
                id = wishlists.id ?: 0,
                isDefault = wishlists.isDefault ?: false,
                isPublic = wishlists.isPublic ?: false,
                itemsCount = wishlists.itemsCount ?: 0,
                owner = Owner(
                    Avatar(
                        wishlists.owner?.avatar?.url.orEmpty()
                    ),
                    wishlists.owner?.name.orEmpty(),
                    wishlists.owner?.username.orEmpty(),
                    wishlists.owner?.hashId.orEmpty()
                ),
                productsPhoto = wishlists.productsPhoto.orEmpty(),
                title = wishlists.title,
            )
        }

    /**
     * Keeps only reviews whose description is not blank. A null model or null list yields an empty
     * list.
     */
    private fun getWrittenReviews(writtenReviews: ProductReviewsModel?): ArrayList<ProductReviewModel> {
        val result = ArrayList<ProductReviewModel>()
        result.addAll(
            writtenReviews?.reviews?.filter { !it.description.isNullOrBlank() } ?: emptyList()
        )
        return result
    }

}
