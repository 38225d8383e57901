/*
 * Handler for an exception from a post delete flow; invoke performs no action, unlike
 * DialogDeleteCollector, whose error branch shows a toast.
 */
package ir.bratera.app.feed2.ui.feed

import postresponse.RemovePostResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class DialogDeleteErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<RemovePostResponse>>,
        exception: Throwable
    ) {
        // Failures are ignored here.
    }
}
