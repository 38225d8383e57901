/*
 * Performs the same per-item mapping as VendorResponseMappedFlow. Each upstream vendor resource
 * triggers fragment loading, data, error or empty handling, and one Unit? marker is emitted
 * afterwards. Nothing runs until a downstream collector starts collecting.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.model.VendorResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorResponseMappedFlow2(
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
                    result =
                        resource.data?.let {
                            fragment.vendor = it
                            fragment.showData(it)
                            fragment.getStories()
                            fragment.showBadges()
                        }
                }
                Status.ERROR -> {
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
                    result = Unit
                }
            }
            collector.emit(result)
        }
    }
}
