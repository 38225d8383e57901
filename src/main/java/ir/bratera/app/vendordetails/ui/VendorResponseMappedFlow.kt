/*
 * Flow adapter that turns each vendor resource emission into fragment UI calls, then emits one
 * Unit-or-null value downstream. It is cold: upstream is collected only when a downstream
 * collector collects. Each item's side effects finish before its value is emitted.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.model.VendorResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorResponseMappedFlow(
    private val flow: Flow<Resource<VendorResponseModel?>?>,
    private val fragment: VendorDetailsFragment
) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        flow.collect { resource: Resource<VendorResponseModel?>? ->
            val result: Unit?
            when (resource!!.status) {
                Status.LOADING -> {
                    fragment.showLoading()
                    result = Unit
                }
                Status.SUCCESS -> {
                    // Null data shows nothing and emits null. Otherwise vendor is stored first so
                    // showData, getStories and showBadges, in that order, can see it.
                    result =
                        resource.data?.let {
                            fragment.vendor = it
                            fragment.showData(it)
                            fragment.getStories()
                            fragment.showBadges()
                        }
                }
                Status.ERROR -> {
                    // A null error skips analysis and emits null.
                    result =
                        resource.error?.let {
                            fragment.analyzeResponseError(it)
                        }
                }
                Status.EMPTY -> {
                    fragment.showEmptyView()
                    result = Unit
                }
                else -> {
                    // Statuses other than the four handled emit Unit with no UI change.
                    result = Unit
                }
            }
            collector.emit(result)
        }
    }
}
