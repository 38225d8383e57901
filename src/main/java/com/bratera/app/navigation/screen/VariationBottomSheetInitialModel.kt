package com.bratera.app.navigation.screen

/**
 * What the variation bottom sheet needs: the product to load variants for, what the added-to-cart
 * sheet shows, and the data sent with the add-to-cart event.
 */
data class VariationBottomSheetInitialModel(
    val productId: Long,
    val productName: String,
    val photoUrl: String,
    val netWeight: Int,
    val minimumDailyQuantity: Int,
    val primaryPrice: Long,
    val discountedPrice: Long,
    val dataNeedOnSendingEvents: EventData,
) {

    data class EventData(
        val comesFrom: String,
        val comesFromPage: String,
        val comesFromComponent: String?,
        val comesFromMeta: String,
        val product: Product?,
    ) {
        data class Product(
            val id: Long?,
            val title: String?,
            val categoryID: Long?,
            val categoryTitle: String?,
            val vendorID: Long?,
            val vendorIdentifier: String?,
            val vendorTitle: String?,
            val rate: Double?,
            val rateCount: Int?,
            val primaryPrice: Long?,
            val discountedPrice: Long?,
            val isFreeShipping: Boolean?,
            val preparationDay: Int?,
            val inventory: Int?,
        )
    }

    companion object {
        /** No product yet: zero ids, prices and counts, empty texts, no event product. */
        fun empty() = VariationBottomSheetInitialModel(
            productId = 0L,
            productName = "",
            photoUrl = "",
            netWeight = 0,
            minimumDailyQuantity = 0,
            primaryPrice = 0L,
            discountedPrice = 0L,
            dataNeedOnSendingEvents = EventData(
                comesFrom = "",
                comesFromPage = "",
                comesFromComponent = null,
                comesFromMeta = "",
                product = null,
            ),
        )
    }
}
