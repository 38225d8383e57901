/*
 * Implements ExploreRepository by handing each call straight to one of three injected API data
 * sources: explore, order processing and in-the-eye ads. Nothing is transformed or cached here,
 * and each method returns the data source's DataWrapper as it is. Beyond the interface, the class
 * also offers tab and bazargarmi lookups, which callers can reach only through this concrete type.
 */
package ir.bratera.app.explore.data.repository

import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v1.model.request.ExploreMore
import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject
import tabs.TabItem

class ExploreRepositoryImpl @Inject constructor(
    private val exploreApiDataSource: ExploreApiDataSource,
    private val processingApiDataSource: OrderProcessingApiDataSource,
    private val intheeyeApiDataSource: IntheeyeApiDataSource,
) : ExploreRepository {
    override suspend fun getMoreExploreComponents(
        userId: String,
        componentName: String?,
        exploreMore: ExploreMore,
    ): DataWrapper<GetExploreComponentsResponseModel> =
        exploreApiDataSource.getMoreExploreComponentsV1(userId, componentName, exploreMore)

    /**
     * The params map is forwarded untouched to the order processing source's V1 call.
     */
    override suspend fun getInProgressOrderCount(
        params: HashMap<String, String>,
    ): DataWrapper<UserInProgressOrderModel> = processingApiDataSource.getInProgressOrderCountV1(params)

    /**
     * The parameter is named request here but data in the interface. Calls made through
     * ExploreRepository with named arguments must use the interface name.
     */
    override suspend fun adsClick(request: AdsClickRequestModel): DataWrapper<Unit> =
        intheeyeApiDataSource.adsClickV1(request)


    override suspend fun getExploreComponents(
        userId: String,
        category: String?,
        tabName: String?,
        rank: Float?,
        size: Int?,
        rowSize: Int?,
    ): DataWrapper<GetExploreComponentsResponseModel> {
        return exploreApiDataSource.getExploreComponentsV1(userId, category, tabName, rank, size, rowSize)
    }

    suspend fun getExploreTabs(userId: String): DataWrapper<List<TabItem>> =
        exploreApiDataSource.getExploreTabsV2(userId)

    /**
     * The return type is inferred from getBazarGarmiV2, so it follows any change to that method's
     * signature.
     */
    suspend fun getBazarGarmi(userId: String, tabName: String) = exploreApiDataSource.getBazarGarmiV2(userId, tabName)

    suspend fun getBazarGarmiCount(id: Int) = exploreApiDataSource.getBazarGarmiCountV2(id)
}
