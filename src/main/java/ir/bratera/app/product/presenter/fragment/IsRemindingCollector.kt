/*
 * Records whether the user has a reminder set for this product, then redraws the price view with
 * that flag and the quantity given at construction.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status

import kotlinx.coroutines.flow.FlowCollector

internal class IsRemindingCollector(private val fragment: ProductFragment2, private val quantity: Int?) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        when(value.status){
            Status.SUCCESS -> {
                fragment.isRemind = value.data
                fragment.initPriceView(fragment.isRemind, quantity)
            }
            // A failed lookup counts as no reminder, so the price view is still drawn.
            Status.ERROR -> {
                fragment.isRemind = false
                fragment.initPriceView(fragment.isRemind, quantity)
            }
            else -> {}
        }
    }
}
