/*
 * Turns each raw follow-request result into a Resource<AddFollow?> for FollowFlow's downstream
 * collector.
 */
package ir.bratera.app.profile.presentation.viewmodel

import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.model.follow.AddFollow
import kotlinx.coroutines.flow.FlowCollector

internal class FollowCollector(private val collector: FlowCollector<Resource<AddFollow?>>) :
    FlowCollector<Any?> {
    /**
     * A failure that is not General gets the fixed text "Error Occurred!".
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val response = value as UIDataWrapper<*>) {
                is UIDataWrapper.Success -> {
                    // Only an exact "success" status counts. For example, "failed" or a null
                    // status gives false, which yields Resource.empty rather than an error.
                    val isSuccess = (response.data as PostFollowResponseModel).status == "success"
                    // AddFollow.Data always holds true here, because this branch runs only when
                    // isSuccess is true.
                    if (isSuccess) Resource.success(AddFollow(AddFollow.Data(isSuccess)))
                    else Resource.empty(null)
                }
                is UIDataWrapper.Failure -> when (val error = response.error) {
                    is ViewError.General -> Resource.error(null, error.message, null)
                    else -> Resource.error(null, "Error Occurred!", null)
                }
            }
        )
    }
}
