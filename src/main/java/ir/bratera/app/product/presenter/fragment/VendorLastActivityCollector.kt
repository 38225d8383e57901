/*
 * Updates the vendor card from a request for the vendor owner's last activity and logs each
 * status. Loading first builds the vendor view. Success then shows the fetched last activity.
 * Empty, unauthorized and error results fall back to the last activity already stored on the
 * product's vendor owner.
 */
package ir.bratera.app.product.presenter.fragment

import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.logD

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class VendorLastActivityCollector(
    private val scope: CoroutineScope,
    private val fragment: ProductFragment2
) :
    FlowCollector<Resource<GetUserLastActivityResponseModel?>> {
    override suspend fun emit(value: Resource<GetUserLastActivityResponseModel?>) {
        when (value.status) {
            Status.SUCCESS -> {
                scope.logD("SUCCESS")
                // A null lastActivity in the response is passed on unchanged.
                fragment.updateVendorLastActivity(value.data?.lastActivity)

            }
            Status.LOADING -> {
                scope.logD("LOADING")
                fragment.initVendorView()
            }
            Status.EMPTY, Status.UNAUTHORIZED, Status.ERROR -> {
                scope.logD("ERROR")

                fragment.updateVendorLastActivity(fragment.product.vendor!!.owner!!.lastActivity)
            }
            else -> {}
        }
    }
}
