/*
 * Swallows throwables from the vendor last-activity flow without emitting anything, so the
 * collector gets no value and no fallback is applied.
 */
package ir.bratera.app.product.presenter.fragment

import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel

import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class VendorLastActivityErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<Resource<GetUserLastActivityResponseModel?>>, it: Throwable) {
        // Errors are ignored.
    }
}
