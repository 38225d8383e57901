/*
 * Handles the coupon or vendor-source result for the product fragment: ERROR, EMPTY and SUCCESS
 * all refresh the product state, mark the vendor part as loaded and redraw. Only SUCCESS first
 * copies the payload's value into productSource, so the refreshed state already sees it.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status

import jw.Coupon

import kotlinx.coroutines.flow.FlowCollector

class DefaultCouponCollector(private val fragment: ProductFragment2) :
    FlowCollector<Resource<Coupon>> {
    /**
     * LOADING and any other status fall to the empty branch and leave the fragment untouched.
     */
    override suspend fun emit(value: Resource<Coupon>) {
        when (value.status) {
            Status.ERROR -> {
                fragment.refreshProductState()
                fragment.vendorLoaded = true
                fragment.refreshViews()
            }

            Status.EMPTY -> {
                fragment.refreshProductState()
                fragment.vendorLoaded = true
                fragment.refreshViews()
            }

            Status.SUCCESS -> {
                fragment.productSource = value.data?.value
                fragment.refreshProductState()
                fragment.vendorLoaded = true
                fragment.refreshViews()
            }

            else -> {}
        }
    }
}
