/*
 * On a failure, emits one error Resource with null data and a fixed message, whatever the
 * throwable was.
 */
package ir.bratera.app.login.data

internal suspend fun handleForgotPasswordRequestError(
    collector: kotlinx.coroutines.flow.FlowCollector<in ir.bratera.app.common.base.Resource<com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse>>,
    e: Throwable
) {
    collector.emit(
        ir.bratera.app.common.base.Resource.error(
            null,
            "خطا در برقراری ارتباط با سرور"
        )
    )
}
