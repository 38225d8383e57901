/*
 * Declares a serializable leaf route constructed from Params describing a product, with ResultKeys
 * holding the string key for the dismiss result.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class AddedToCartBottomSheetRoute : LeafRoute {

    constructor(params: Params) : super(params)

    object ResultKeys {

        const val ON_DISMISS = "on_dismiss"
    }

    data class Params(
        val productName: String,
        val photoUrl: String,
        val price: Long,
        val primaryPrice: Long?,
        val netWeight: Int,
        val variationData: List<PropertyValue>?,
    ) : Route.Params() {

        /**
         * Parcelize generates the Parcelable code for each title and value pair, and variationData
         * may be null rather than empty.
         */
        @Parcelize
        data class PropertyValue(
            val title: String,
            val value: String
        ) : Parcelable
    }
}
