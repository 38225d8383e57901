/*
 * Turns each UIDataWrapper from an upstream flow into a Resource of
 * GetUserLastActivityResponseModel. Success data passes through unchanged, and failures become
 * error resources carrying the API message or a fixed fallback text.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class UserLastActivityCollector<T>(
    private val collector: FlowCollector<Resource<GetUserLastActivityResponseModel>>
) : FlowCollector<T> {

    /**
     * The Resource cast is unchecked, so success data of another type is caught only where the
     * model is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit(when (val wrapper = value as UIDataWrapper<*>) {
            is UIDataWrapper.Success -> Resource.success(wrapper.data) as Resource<GetUserLastActivityResponseModel>
            is UIDataWrapper.Failure -> {
                val error = wrapper.error
                if (error is ViewError.API)
                    Resource.error(null, error.message)
                else
                    Resource.error(null, "Error Occurred!")
            }
        })
    }
}
