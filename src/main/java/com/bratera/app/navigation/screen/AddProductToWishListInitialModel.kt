/*
 * Parcelable starting data for the add-to-wish-list sheet: a product id string, a nested
 * Parcelable product summary, the origin, and a hint flag that defaults to false.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddProductToWishListInitialModel(
    val productId: String,
    val product: Product,
    val comeFromType: AddProductToWishListComeFrom,
    val showAddedToDefaultWishListHint: Boolean = false
) : Parcelable {
    @Parcelize
    data class Product(
        val id: Int,
        val name: String,
        val price: Int,
        val categoryId: Int
    ) : Parcelable {
        companion object {
            /**
             * Placeholder product whose numeric fields are all zero.
             */
            fun empty() = Product(
                id = 0,
                name = "",
                price = 0,
                categoryId = 0
            )
        }
    }
}
