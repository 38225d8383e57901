/*
 * Handles the result of adding the product to a wish list. On success it opens the wish-list
 * bottom sheet. On error it redraws the gallery item from the fragment's current product. Every
 * other status does nothing.
 */
package ir.bratera.app.product.presenter.fragment

import com.bratera.app.api.list.v1_3.model.response.AddProductToWishListResponseModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status

import kotlinx.coroutines.flow.FlowCollector

internal class LikeProductCollector(private val fragment: ProductFragment2) :
    FlowCollector<Resource<AddProductToWishListResponseModel?>> {
    override suspend fun emit(value: Resource<AddProductToWishListResponseModel?>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.showAddProductWishListBottomSheet(true)
            }
            Status.ERROR -> {
                fragment.updateAdapterItem(fragment.product, ProductFragment2.ProductViewType.GalleryView)
            }
            else -> {}
        }
    }
}
