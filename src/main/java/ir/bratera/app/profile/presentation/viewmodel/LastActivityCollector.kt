/*
 * Wraps each raw last-activity result in a non-null-typed Resource for LastActivityFlow's
 * downstream collector.
 */
package ir.bratera.app.profile.presentation.viewmodel

import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class LastActivityCollector(private val collector: FlowCollector<Resource<GetUserLastActivityResponseModel>>) :
    FlowCollector<Any?> {
    /**
     * Casts the value to UIDataWrapper and the success data to GetUserLastActivityResponseModel,
     * then passes that data on unchanged. Errors use the two-argument Resource.error, and a
     * failure that is not General gets the fixed text "Error Occurred!".
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val response = value as UIDataWrapper<*>) {
                is UIDataWrapper.Success ->
                    Resource.success(
                        response.data as GetUserLastActivityResponseModel
                    )
                is UIDataWrapper.Failure -> when (val error = response.error) {
                    is ViewError.General -> Resource.error(null, error.message)
                    else -> Resource.error(null, "Error Occurred!")
                }
            }
        )
    }
}
