package ir.bratera.app.product.data

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// The error resource is built but not emitted, so the error is swallowed.
suspend fun FlowCollector<GetProductBadgesResponseModel>.handleProductBadgeError(e: Throwable) {
    // The exception message is used when present, otherwise a fixed generic text.
    Resource.error(null, e.message ?: "Error Occurred!")
}
