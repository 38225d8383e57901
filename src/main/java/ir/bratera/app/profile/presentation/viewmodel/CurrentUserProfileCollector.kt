package ir.bratera.app.profile.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentUserProfileCollector(
    private val collector: FlowCollector<Resource<UserProfile?>>,
    private val viewModel: ProfileViewModel
) : FlowCollector<Any?> {
    /**
     * On success the data must be a UserProfile, and the ViewModel's mapper
     * converts it. Failures that are not General carry an empty message, not the fixed text the
     * follow collectors use.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val response = value as UIDataWrapper<*>) {
                is UIDataWrapper.Success -> Resource.success(
                    viewModel.userResponseToUIMapper.map(
                        response.data as UserProfile
                    )
                )
                is UIDataWrapper.Failure -> when (val error = response.error) {
                    is ViewError.General -> Resource.error(null, error.message, null)
                    else -> Resource.error(null, "", null)
                }
            }
        )
    }
}
