/*
 * Passes an in-progress order's count to the view model's float click. totalCount must be non-null
 * here.
 */
package ir.bratera.app.explore.ui

import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel

internal suspend fun ExploreFragment.orderFloatClickFromInProgress(
    userInProgressModel: UserInProgressOrderModel
) {
    viewModel.orderFloatClick(userInProgressModel.totalCount!!)
}
