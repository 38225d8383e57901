package ir.bratera.app.login.data

/**
 * Returns normally for every throwable, including a coroutine cancellation exception.
 */
internal suspend fun handleSignInLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<ir.bratera.app.login.model.AuthResponse>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
