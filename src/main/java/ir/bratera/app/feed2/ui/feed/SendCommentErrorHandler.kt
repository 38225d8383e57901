/*
 * Handler for an exception from a comment-creation flow; invoke takes the collector and exception
 * and performs no action.
 */
package ir.bratera.app.feed2.ui.feed

import postresponse.CreateCommentResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class SendCommentErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<CreateCommentResponse>>,
        exception: Throwable
    ) {
        // Failures are ignored here.
    }
}
