/*
 * Stores the model of a successful address-summary result in addressSummaryModel; any other
 * status, or a null model, leaves the earlier value as it was.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status

internal object AddressSummaryCallback : (Resource<AddressSummaryModel?>) -> Unit {

    override fun invoke(resource: Resource<AddressSummaryModel?>) {
        val (status, model) = resource
        when (status) {
            Status.SUCCESS -> model?.also { addressSummaryModel = it }
            else -> {}
        }
    }
}
