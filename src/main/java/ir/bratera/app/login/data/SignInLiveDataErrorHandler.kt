package ir.bratera.app.login.data

/**
 * Returns normally for every throwable, including a coroutine cancellation exception.
 */
internal suspend fun handleSignInLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<com.bratera.app.api_registration.v1.model.response.AuthResponse>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
