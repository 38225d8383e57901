package ir.bratera.app.login.data

/**
 * Same signature as handleForgotPasswordRequestError, but the flow gets no error value.
 */
internal suspend fun handleForgotPasswordRequestLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
