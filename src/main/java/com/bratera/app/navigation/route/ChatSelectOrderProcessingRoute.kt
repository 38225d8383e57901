/*
 * Declares a serializable leaf navigation route for choosing an order, built from a mode (Review
 * or Satisfaction) and a customer id. It also holds string result keys and two Parcelable result
 * models.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class ChatSelectOrderProcessingRoute : LeafRoute {
    /**
     * The only constructor passes Params to LeafRoute, so every instance carries a type and a
     * customer id.
     */
    constructor(params: Params) : super(params)

    data class Params(
        val type: Type,
        val customerId: Long
    ): Route.Params() {
        enum class Type {
            Review,
            Satisfaction
        }
    }

    object ResultKeys {
        const val ON_REVIEW_RESULT = "ON_REVIEW_RESULT"
        const val ON_SATISFACTION_RESULT = "ON_SATISFACTION_RESULT"
    }

    @Parcelize
    data class ReviewResultModel(
        val reviewId: Long,
        val productId: Long,
        val invoiceItemId: Long,
        val productName: String,
        val productPrice: Long,
        val productPhoto: String,
        val variations: List<Variation>
    ) : Parcelable {
        @Parcelize
        data class Variation(
            val title: String,
            val value: String
        ) : Parcelable
    }

    @Parcelize
    data class SatisfactionResultModel(
        val orderId: Long,
        val items: List<Product>
    ) : Parcelable {
        /**
         * photoUrl is the only nullable field across both result models.
         */
        @Parcelize
        data class Product(
            val id: Long,
            val photoUrl: String?
        ) : Parcelable
    }
}
