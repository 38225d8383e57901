package ir.bratera.app.account

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Swallows errors from the unreviewed-count flow so collection just ends.
internal class ReviewBadgeErrorHandler {
    /**
     * Empty body: nothing is emitted, so the collector never runs.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ViewDataWrapper<Int>>,
        e: Throwable
    ) {
    }
}
