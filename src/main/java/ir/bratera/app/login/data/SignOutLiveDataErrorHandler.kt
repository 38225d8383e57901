package ir.bratera.app.login.data

/**
 * Any collector of a Resource<Boolean> supertype is accepted through the in-projection.
 */
internal suspend fun handleSignOutLiveDataError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<Boolean>>,
    e: Throwable
) {
    // The error is swallowed; nothing is emitted.
}
