/*
 * Converts a wishlist API response into the presentation model through nested mappers: the outer
 * mapper builds a ListingsMapper for each response, and that mapper owns a ProductMapper for the
 * products. The response's item limit is passed down so every listing carries it. A null anywhere
 * on a nested path yields a null field or list, not an empty one.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist.mapper

import com.bratera.app.api.list.v1_3.model.response.GetWishListResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.listMap
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import javax.inject.Inject

class WishlistResponseUIMapper @Inject constructor() : BaseMapper<GetWishListResponseModel, WishListUIModel> {
    override fun mapFrom(from: GetWishListResponseModel): WishListUIModel {
        // Falls back to 200 when the response has no limit, matching the UI model's default. The
        // mapper is built per call because the limit is a constructor argument.
        val mapper = ListingsMapper(from.maxWishlistItemsCount ?: 200L)
        return WishListUIModel(
            offset = from.offset,
            size = from.size,
            listings = from.data?.readWishlist?.listings?.let { mapper.listMap(it) },
            totalCount = from.data?.readWishlist?.totalCount
        )
    }

    class ListingsMapper(private val maxWishlistProductsCount: Long) :
        BaseMapper<GetWishListResponseModel.Data.ReadWishlist.Listings, WishListUIModel.Listings> {
        private val productMapper = ProductMapper()

        override fun mapFrom(from: GetWishListResponseModel.Data.ReadWishlist.Listings): WishListUIModel.Listings {
            // The three trailing positional arguments set isUserWishList, isSelected and
            // isLoading, all false.
            return WishListUIModel.Listings(
                id = from.id,
                description = from.description,
                maxWishlistProductsCount = this.maxWishlistProductsCount,
                isDefault = from.isDefault,
                isPublic = from.isPublic,
                itemsCount = from.itemsCount,
                ownerHashId = from.owner?.hashId,
                ownerId = from.owner?.id,
                ownerUsername = from.owner?.username,
                products = from.products?.let { productMapper.listMap(it) },
                title = from.title,
                false,
                false,
                false
            )
        }

        /**
         * Keeps only the name and photo URL. A missing photo gives a null photoUrl.
         */
        class ProductMapper :
            BaseMapper<GetWishListResponseModel.Data.ReadWishlist.Listings.Product, WishListUIModel.Listings.Product> {
            override fun mapFrom(from: GetWishListResponseModel.Data.ReadWishlist.Listings.Product): WishListUIModel.Listings.Product {
                return WishListUIModel.Listings.Product(
                    name = from.name,
                    photoUrl = from.photo?.url
                )
            }
        }
    }
}
