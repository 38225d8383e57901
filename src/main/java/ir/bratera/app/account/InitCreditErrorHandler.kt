package ir.bratera.app.account

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Swallows errors from the credit flow so collection just ends.
internal class InitCreditErrorHandler {
    /**
     * Empty body: the error is neither rethrown nor emitted to the collector.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ViewDataWrapper<Int>>,
        e: Throwable
    ) {
    }
}
