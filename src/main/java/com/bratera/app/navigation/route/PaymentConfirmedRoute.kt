package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The payment-confirmed screen of one invoice. */
@Serializable
class PaymentConfirmedRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val invoiceId: String?,
    ) : Route.Params()
}
