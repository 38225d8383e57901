/*
 * Converts a whole wishlist response into WishlistProductsUIModel. Each product goes through a
 * WishListProductResponseUIMapper that shares this class's Gson, and the listing details are
 * copied alongside.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product.mapper

import com.bratera.app.api.list.v1_3.model.response.GetWishListItemResponseModel.Data.WishlistProducts as WishlistProductsModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.listMap
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import com.google.gson.Gson

import javax.inject.Inject

class WishListProductsResponseUIMapper @Inject constructor(
    val gson: Gson
) : BaseMapper<WishlistProductsModel, WishlistProductsUIModel> {



    /**
     * Built once per instance and reused for every call.
     */
    private val mapper = WishListProductResponseUIMapper(gson)


    /**
     * Missing items give null products, not an empty list. The listing and its owner objects are
     * always created with nullable fields, and the owner avatar is copied unchanged. A missing
     * totalCount becomes 0.
     */
    override fun mapFrom(from: WishlistProductsModel): WishlistProductsUIModel {
        return WishlistProductsUIModel(
            products = from.items?.let { mapper.listMap(it) },
            listing = WishlistProductsUIModel.Listing(
                id = from.listing?.id,
                isDefault = from.listing?.isDefault,
                isPublic = from.listing?.isPublic,
                owner = WishlistProductsUIModel.Listing.Owner(
                    avatarUrl = from.listing?.owner?.avatar,
                    hashId = from.listing?.owner?.hashId,
                    id = from.listing?.owner?.id,
                    name = from.listing?.owner?.name,
                    username = from.listing?.owner?.username
                ),
                title = from.listing?.title
            ),
            totalCount = from.totalCount ?: 0L
        )
    }

}
