package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.model.ResponseBaleChannel
import kotlinx.coroutines.flow.FlowCollector

// Errors while loading the Bale channel are ignored.
internal class BaleChannelErrorHandler {
    /**
     * Emits nothing, so the communication row keeps whatever Bale link it already has.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<ResponseBaleChannel>>,
        it: Throwable
    ) {

    }
}
