package com.bratera.app.feature_wishlist.presentation.wishlist_product.mapper

import com.bratera.app.api.list.v1_3.model.response.GetWishListItemResponseModel.Data.WishlistProducts
import com.bratera.app.api.list.v1_3.model.response.GetWishListItemResponseModel.Data.WishlistProducts.Product
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A wish list's page of products, as the products screen gets it from the view model. */
class ViewWishListProductsTest {
    private val mapper = WishListProductsResponseUIMapper(Gson())

    @Test
    fun onlyStockedProductsOfAnActiveStatusExistAndAMissingTotalIsZero() {
        val page = mapper.mapFrom(
            WishlistProducts(
                items = listOf(
                    Product(id = 1, stock = 3, status = Product.Status(id = 1)),
                    Product(id = 2, stock = 3, status = Product.Status(id = 2977)), // sold out
                    Product(id = 3, stock = 0, status = Product.Status(id = 1)),
                    Product(id = 4, stock = 3, status = null),
                )
            )
        )
        assertEquals(listOf(true, false, false, false), page.products!!.map { it.isExist })
        assertEquals(0L, page.totalCount)
        assertNull(page.listing?.title)
    }
}
