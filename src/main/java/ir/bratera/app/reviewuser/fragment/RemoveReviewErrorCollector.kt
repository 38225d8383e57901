package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the remove-review flow of [UserReviewsFragment]; failures are ignored.
 */
internal class RemoveReviewErrorCollector : suspend (FlowCollector<Resource<Boolean>>, Throwable) -> Unit {
    /**
     * Swallows the error, so the flow ends quietly and the review row stays in the list.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<Boolean>>, e: Throwable) = Unit
}
