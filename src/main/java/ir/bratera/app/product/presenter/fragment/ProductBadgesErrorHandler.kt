/*
 * Handles errors in the badge flow by printing the stack trace. It emits nothing to the collector,
 * so no badge is shown.
 */
package ir.bratera.app.product.presenter.fragment

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class ProductBadgesErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<GetProductBadgesResponseModel>>,
        error: Throwable
    ) {
        error.printStackTrace()
    }
}
