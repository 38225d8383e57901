/*
 * Cold Flow that, on each collect, sends the source through a new CurrentUserProfileCollector,
 * passing along the view model so that collector can reach its userResponseToUIMapper.
 */
package ir.bratera.app.profile.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentUserProfileFlow(
    private val source: Flow<Any?>,
    private val viewModel: ProfileViewModel
) : Flow<Resource<UserProfile?>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserProfile?>>) {
        source.collect(CurrentUserProfileCollector(collector, viewModel))
    }

}
