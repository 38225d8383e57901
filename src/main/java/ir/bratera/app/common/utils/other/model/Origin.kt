package ir.bratera.app.common.utils.other.model

import ir.bratera.app.cart.basket.model.GetNewBasketModel

/**
 * One parcel row of the cart's shipping step: where it is sent from, by which method, in how many
 * days and at what cost, with the basket it was built from (for the sender's product photos).
 */
class Origin(
    val id: Long,
    val method: String,
    val sender: String,
    val city: String,
    val deliveryDays: Int,
    val preparationDays: Int,
    val shippingCost: Long,
    val setOriginTypeModel: GetNewBasketModel
)
