/*
 * Converts each raw value from a follow-check source into a Resource<Boolean> and forwards it to
 * the wrapped collector; CheckFollowUnFollowFlow creates one of these for each collection.
 */
package ir.bratera.app.profile.presentation.viewmodel

import com.bratera.app.api_story.service.model.response.HasFollowResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class CheckFollowUnFollowCollector(private val collector: FlowCollector<Resource<Boolean>>) :
    FlowCollector<Any?> {
    /**
     * Casts the value to UIDataWrapper, so any other type throws. A missing hasFollowed becomes
     * false, and a failure that is not General gets the fixed text "Error Occurred!".
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val response = value as UIDataWrapper<*>) {
                is UIDataWrapper.Success ->
                    Resource.success((response.data as HasFollowResponseModel).hasFollowed ?: false)
                is UIDataWrapper.Failure -> when (val error = response.error) {
                    is ViewError.General -> Resource.error(null, error.message, null)
                    else -> Resource.error(null, "Error Occurred!", null)
                }
            }
        )
    }
}
