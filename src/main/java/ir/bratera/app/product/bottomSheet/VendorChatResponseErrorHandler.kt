package ir.bratera.app.product.bottomSheet

import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler lambda extracted from [VendorInfoBottomSheet.getVendorChatResponse].
 *
 * Empty: silently ignores errors, no action needed.
 */
internal class VendorChatResponseErrorHandler {
    /**
     * Neither emits to collector nor rethrows e, so the error is dropped with no fallback value.
     */
    suspend operator fun invoke(
        collector: FlowCollector<in Resource<GetVendorChatResponseDataResponseModel>>,
        e: Throwable,
    ) {
        // intentionally silent
    }
}
