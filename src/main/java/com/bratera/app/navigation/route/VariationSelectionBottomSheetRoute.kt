/*
 * Defines a serializable navigation route for a variation-selection bottom sheet. The caller
 * passes product details and analytics context in Params. Outcomes are expressed as a Parcelable
 * VariationSelectedResultModel and as ResultKeys strings. Params goes to the LeafRoute superclass
 * through the constructor, and the result types are parcelized so they can be put into an Android
 * Bundle.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
class VariationSelectionBottomSheetRoute : LeafRoute {

    /**
     * Params is handed straight to the LeafRoute constructor; this class declares no field of its
     * own to hold it.
     */
    constructor(params: Params) : super(params)

    /**
     * primaryPrice is nullable while discountedPrice is not, so a product can be described without
     * a separate primary price.
     */
    data class Params(
        val productId: Long,
        val productName: String,
        val photoUrl: String,
        val discountedPrice: Long,
        val primaryPrice: Long?,
        val netWeight: Int,
        val quantity: Int,
        val dataNeedOnSendingEvents: EventData,
    ) : Route.Params() {

        // Only comesFrom, comesFromPage and product must be given; comesFromComponent and
        // comesFromMeta default to null.
        data class EventData(
            val comesFrom: String,
            val comesFromPage: String,
            val comesFromComponent: String? = null,
            val comesFromMeta: String? = null,
            val product: Product?,
        ) {
            data class Product(
                val id: Long? = null,
                val title: String? = null,
                val categoryID: Long? = null,
                val categoryTitle: String? = null,
                val vendorID: Long? = null,
                val vendorIdentifier: String? = null,
                val vendorTitle: String? = null,
                val rate: Double? = null,
                val rateCount: Int? = null,
                val primaryPrice: Long? = null,
                val discountedPrice: Long? = null,
                val isFreeShipping: Boolean? = null,
                val preparationDay: Int? = null,
                val inventory: Int? = null,
            )
        }

        companion object {
            /**
             * Placeholder of zeros and empty strings. comesFromMeta is set to an empty string
             * rather than its null default, comesFromComponent stays null, and product is a
             * Product with every field null.
             */
            fun empty() = Params(
                productId = 0L,
                productName = "",
                photoUrl = "",
                discountedPrice = 0,
                primaryPrice = 0,
                netWeight = 0,
                quantity = 0,
                dataNeedOnSendingEvents = EventData(
                    comesFrom = "",
                    comesFromPage = "",
                    comesFromMeta = "",
                    product = EventData.Product()
                )
            )
        }
    }

    /**
     * When omitted, stock defaults to 0 and properties to an empty list.
     */
    @Parcelize
    data class VariationSelectedResultModel(
        val id: Long,
        val order: Int? = null,
        val price: Long,
        val primaryPrice: Long? = null,
        val properties: List<PropertyValue> = listOf(),
        val stock: Int = 0,
    ) : Parcelable {
        @Parcelize
        data class PropertyValue(
            val property: Property,
            val value: Value,
        ) : Parcelable {
            @Parcelize
            data class Property(
                val id: Long,
                val title: String,
            ) : Parcelable

            /**
             * A Value built from only id and title counts as existing but not selected.
             */
            @Parcelize
            data class Value(
                val id: Long,
                val title: String,
                val isSelected: Boolean = false,
                val isExist: Boolean = true,
            ) : Parcelable
        }
    }

    /**
     * String keys naming three outcomes: a variation selected, the product added to the basket, or
     * not added.
     */
    object ResultKeys {
        const val ON_VARIATION_SELECTED = "on_variation_selected"
        const val PRODUCT_ADDED_TO_BASKET = "product_added_to_basket"
        const val PRODUCT_NOT_ADDED_TO_BASKET = "product_not_added_to_basket"
    }
}
