package ir.bratera.app.login.data

/**
 * Unlike handleForgotPasswordRequestError, this sends no fixed message for the same Resource type.
 */
internal suspend fun handleResetPasswordLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
