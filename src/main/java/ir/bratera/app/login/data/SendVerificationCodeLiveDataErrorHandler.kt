package ir.bratera.app.login.data

/**
 * The in-projection also lets a FlowCollector<Any?> be passed as the collector.
 */
internal suspend fun handleSendVerificationCodeLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
