package ir.bratera.app.login.data

/**
 * Any collector of a Resource<AuthResponse> supertype is accepted through the in-projection.
 */
internal suspend fun handleResetForgotPasswordLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<ir.bratera.app.login.model.AuthResponse>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
