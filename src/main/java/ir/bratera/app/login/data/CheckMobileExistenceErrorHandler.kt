package ir.bratera.app.login.data

/**
 * The in-projection also lets a FlowCollector<Any?> be passed as the collector.
 */
internal suspend fun handleCheckMobileExistenceError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<Boolean>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
