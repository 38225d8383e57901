/*
 * Declares the suspending calls the explore feature makes for component lists, further components,
 * in-progress order counts and ad click reports, each returning its result inside a DataWrapper.
 */
package ir.bratera.app.explore.data.repository

import com.bratera.app.api.explore.v1.model.request.ExploreMore
import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import com.bratera.app.common.DataWrapper

interface ExploreRepository {
    /**
     * The filter and paging arguments are nullable, so callers may leave any of them unset. The
     * implementation passes them through unchanged.
     */
    suspend fun getExploreComponents(
        userId: String,
        category: String?,
        tabName: String?,
        rank: Float?,
        size: Int?,
        rowSize: Int?,
    ): DataWrapper<GetExploreComponentsResponseModel>

    suspend fun getMoreExploreComponents(
        userId: String,
        componentName: String?,
        exploreMore: ExploreMore,
    ): DataWrapper<GetExploreComponentsResponseModel>

    suspend fun getInProgressOrderCount(
        params: HashMap<String, String>,
    ): DataWrapper<UserInProgressOrderModel>


    suspend fun adsClick(data: AdsClickRequestModel): DataWrapper<Unit>
}
