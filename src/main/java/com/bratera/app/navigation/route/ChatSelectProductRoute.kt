/*
 * Declares a serializable leaf navigation route for selecting products from chat, with Params
 * holding a maximum selection count, a Parcelable product model for returned results, and a string
 * key constant for that result.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class ChatSelectProductRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val maxSelectedProducts: Int,
    ) : Route.Params()

    @Parcelize
    data class ProductResultModel(
        val productId: Long,
        val name: String,
        val price: Long,
        val primaryPrice: Long?,
        val photoUrl: String,
        val rating: Float,
        val ratingCount: Int,
        val canAddToCart: Boolean,
        val inventory: Int,
        val hasVariation: Boolean,
        val vendorId: Long,
        val vendorIdentifier: String,
        val vendorName: String,
        val vendorStatus: Long,
        val productStatus: Long,
        val cityName: String,
    ) : Parcelable

    object ResultKeys {
        /**
         * The value equals the constant's name, so sender and receiver must use this same string.
         */
        const val ON_PRODUCT_RESULT = "ON_PRODUCT_RESULT"
    }
}
