/*
 * Defines a leaf navigation route for a web view screen, built from Params that carry the URL and
 * display flags, along with parcelable models that describe factor updates and newly created
 * factors. FactorCreatedResultModel nests order, item, variation and status data, and ResultKeys
 * names the two factor results.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class WebViewRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * Params is open, so subclasses can add fields; by default the toolbar shows and no forced
     * refresh or notification flag is set.
     */
    open class Params(
        val url: String,
        val showToolbar: Boolean = true,
        val forceRefreshWhenViewCreated: Boolean = false,
        val comeFromNotification: Boolean = false
    ) : Route.Params()

    /**
     * Only this model maps snake_case keys for Gson; its factorId is a String, while
     * FactorCreatedResultModel uses Long.
     */
    @Parcelize
    data class FactorUpdateResultModel(
        @SerializedName("chat_id") val chatId: Long,
        @SerializedName("factor_id") val factorId: String,
    ) : Parcelable

    @Parcelize
    data class FactorCreatedResultModel(
        val chatId: Long,
        val factorId: Long,
        val buyerUserId: Long,
        val sellerUserId: Long,
        val sellerVendorId: Long,
        val order: Order,
        val status: Status,
    ) : Parcelable {
        @Parcelize
        data class Status(
            val text: String,
            val code: Int,
            val colorInHex: String,
        ) : Parcelable

        @Parcelize
        data class Order(
            val id: Long,
            val orderItems: List<OrderItem>,
            val totalPrice: Long,
        ) : Parcelable {
            /**
             * Only productId and variationProperties are non-null here; the list may still be
             * empty.
             */
            @Parcelize
            data class OrderItem(
                val productId: Long,
                val productName: String?,
                val quantity: Int?,
                val itemPrice: Long?,
                val photoUrl: String?,
                val variationProperties: List<VariationProperty>,
            ) : Parcelable {
                @Parcelize
                data class VariationProperty(
                    val propertyTitle: String,
                    val valueTitle: String,
                ) : Parcelable
            }
        }
    }

    /**
     * Each value repeats its constant's name, so the two keys stay distinct.
     */
    object ResultKeys {
        const val ON_FACTOR_UPDATED = "ON_FACTOR_UPDATED"
        const val ON_FACTOR_CREATED = "ON_FACTOR_CREATED"
    }
}
