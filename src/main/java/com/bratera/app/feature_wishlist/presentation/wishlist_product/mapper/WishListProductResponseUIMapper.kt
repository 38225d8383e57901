/*
 * Turns one wishlist product from the API response into the UI Product. It fills the nested
 * rating, status and vendor objects, derives an in-stock flag, and decodes badge parameters with
 * the injected Gson. mapFrom drives the work, calling mapBadge (which calls mapParam) and
 * getExistence. No state is kept between calls.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product.mapper

import com.bratera.app.api.list.v1_3.model.response.GetWishListItemResponseModel.Data.WishlistProducts.Product as ProductModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.BadgeAssignParams
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.BadgeType
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.RealDiscountParams
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import com.google.gson.Gson

class WishListProductResponseUIMapper constructor(
    val gson: Gson,
) : BaseMapper<ProductModel, WishlistProductsUIModel.Product> {


    /**
     * Returns true only when stock is positive and the status id is present and is not one of the
     * three ids in the companion object. For example, stock 0 gives false for any status, stock 3
     * with a null status gives false, and stock 3 with any other id gives true.
     */
    private fun getExistence(statusId: Long?, stock: Int): Boolean {
        return if (stock <= 0) {
            false
        } else {
            statusId != null && statusId != OUT_OF_PRODUCT_STATUS && statusId != SOLD_OUT_PRODUCT_STATUS && statusId != INACTIVE_PRODUCT_STATUS
        }
    }

    /**
     * A null badge stays null; otherwise every field is copied and the assign parameters are
     * decoded by mapParam.
     */
    private fun mapBadge(badge: ProductModel.Badge?): WishlistProductsUIModel.Product.Badge? {
        return badge?.run {
            WishlistProductsUIModel.Product.Badge(assignDescription, mapParam(this), icon, id, productId, title, type)
        }
    } 
    
    /**
     * Only a badge whose type equals the REAL_DISCOUNT title gets parameters: the text from
     * assignParams.toString() is parsed into RealDiscountParams. A null assignParams gives a null
     * string, which Gson turns into null, and every other badge type yields null.
     */
    private fun mapParam(badge : ProductModel.Badge):BadgeAssignParams? {
        return if (badge.type == BadgeType.REAL_DISCOUNT.title) {
            gson.fromJson(badge.assignParams?.toString(), RealDiscountParams::class.java)
        } else {
            null
        }
    }

    /**
     * Missing canAddToCart, hasVariation and isFreeShipping become false. Price, stock and the
     * other flags pass through as they are, possibly null. Video prefers the medium size and falls
     * back to small. isExist is computed with a missing stock treated as 0.
     */
    override fun mapFrom(from: ProductModel): WishlistProductsUIModel.Product {
        // Rating, status, vendor and the vendor's city, owner and status objects are always built,
        // so a missing source section gives an object with null fields rather than a null object.
        // photoUrl and avatarUrl take only the medium size, with no small fallback.
        return WishlistProductsUIModel.Product(
            id = from.id,
            badge = mapBadge(from.badge),
            canAddToCart = from.canAddToCart ?: false,
            hasVariation = from.hasVariation ?: false,
            isAvailable = from.isAvailable,
            isFreeShipping = from.isFreeShipping ?: false,
            isSaleable = from.isSaleable,
            isShowable = from.isShowable,
            listingIds = from.listingIds,
            name = from.name,
            photoUrl = from.photo?.medium,
            discountedPrice = from.price,
            primaryPrice = from.primaryPrice,
            rating = WishlistProductsUIModel.Product.Rating(
                average = from.rating?.average,
                count = from.rating?.count
            ),
            status = WishlistProductsUIModel.Product.Status(
                id = from.status?.id,
                title = from.status?.title
            ),
            stock = from.stock,
            vendor = WishlistProductsUIModel.Product.Vendor(
                id = from.vendor?.id,
                identifier = from.vendor?.identifier,
                name = from.vendor?.name,
                city = WishlistProductsUIModel.Product.Vendor.City(
                    id = from.vendor?.city?.id,
                    parent = WishlistProductsUIModel.Product.Vendor.City.Parent(
                        id = from.vendor?.city?.parent?.id,
                        title = from.vendor?.city?.parent?.title
                    ),
                    title = from.vendor?.city?.title
                ),
                owner = WishlistProductsUIModel.Product.Vendor.Owner(
                    avatarUrl = from.vendor?.owner?.avatar?.medium,
                    hashId = from.vendor?.owner?.hashId,
                    id = from.vendor?.owner?.id,
                    name = from.vendor?.owner?.name,
                    username = from.vendor?.owner?.username
                ),
                status = WishlistProductsUIModel.Product.Vendor.Status(
                    id = from.vendor?.status?.id,
                    title = from.vendor?.status?.title
                )
            ),
            videoUrl = from.video?.medium ?: from.video?.small,
            isExist = getExistence(from.status?.id, from.stock ?: 0)
        )
    }

    /**
     * Status ids that getExistence treats as not in existence.
     */
    companion object {
        private const val OUT_OF_PRODUCT_STATUS = 2978L
        private const val SOLD_OUT_PRODUCT_STATUS = 2977L
        private const val INACTIVE_PRODUCT_STATUS = 3790L
    }
}
