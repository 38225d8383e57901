package ir.bratera.app.login.data

/**
 * The throwable is neither rethrown nor emitted, so its handling ends here.
 */
internal suspend fun handleSendOtpRequestAsLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<String>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
