package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Reads the literal key "TP-Order"; tpOrder stays null when it is absent.
 */
data class IsTpOrderModel(
    @SerializedName("TP-Order")
    val tpOrder: Boolean?
) {
    /** The product is a TP order, so a complete group pays for it at once. */
    val canDoPayment: Boolean get() = tpOrder == true
}
