package ir.bratera.app.vendordetails.ui.home

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Errors while checking the follow state are ignored.
internal class CheckFollowedErrorHandler {
    /**
     * Emits nothing to the collector, so the follow state on screen stays as it was.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Boolean>>,
        it: Throwable
    ) {

    }
}
