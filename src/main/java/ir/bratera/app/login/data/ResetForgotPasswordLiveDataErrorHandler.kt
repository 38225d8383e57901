package ir.bratera.app.login.data

/**
 * Any collector of a Resource<AuthResponse> supertype is accepted through the in-projection.
 */
internal suspend fun handleResetForgotPasswordLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<com.bratera.app.api_registration.v1.model.response.AuthResponse>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
