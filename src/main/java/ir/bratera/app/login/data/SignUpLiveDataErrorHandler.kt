package ir.bratera.app.login.data

/**
 * Takes Resource<SignUpResponse>, though the repository's signUp returns an AuthResponse.
 */
internal suspend fun handleSignUpLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<ir.bratera.app.login.model.SignUpResponse>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
