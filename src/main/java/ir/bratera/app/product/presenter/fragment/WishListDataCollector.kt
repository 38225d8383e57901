/*
 * Applies the product's wish-list lookup to the screen. Every emission, whatever its status, first
 * sends the product-view event and ends by redrawing the gallery item. Success stores the
 * wish-list IDs and marks the product as bookmarked. Empty marks it as not bookmarked. Any other
 * status, loading included, sets the flag to null.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.model.ProductWishLists

import kotlinx.coroutines.flow.FlowCollector

internal class WishListDataCollector(private val fragment: ProductFragment2) :
    FlowCollector<Resource<ProductWishLists?>> {
    override suspend fun emit(value: Resource<ProductWishLists?>) {
        // This runs once per emission, so a flow that emits loading and then success sends the
        // view event twice.
        fragment.sendProductViewEvent()
        when (value.status) {
            Status.SUCCESS -> {
                fragment.productWishListIDs = value.data?.list
                fragment.product.isBookmarked = true
            }
            Status.EMPTY -> {
                fragment.product.isBookmarked = false
            }
            else -> fragment.product.isBookmarked = null
        }
        fragment.updateAdapterItem(fragment.product, ProductFragment2.ProductViewType.GalleryView)
    }
}
