package ir.bratera.app.product.feature.groupbuy.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import javax.inject.Inject

/**
 * Each method forwards to ApiHelper, so results and thrown errors are whatever ApiHelper gives.
 */
class GroupBuyRepository @Inject constructor(private val apiHelper: ApiHelper) {

    suspend fun getProductGroupBuy(productId: Int, groupHashId: String, size: Int, offset: Int) =
        apiHelper.getProductGroupBuy(productId, groupHashId, size, offset)

    suspend fun getTeamPurchaseNotBought() = apiHelper.getTeamPurchaseNotBought()

    suspend fun joinGroupBuyGroup(groupBuyId: Int, groupHashId: String, creationTag: String) =
        apiHelper.joinGroupBuyGroup(groupBuyId, groupHashId, creationTag)

    suspend fun makeGroupBuyGroup(productId: Int, creationTag: String) =
        apiHelper.makeGroupBuyGroup(productId, creationTag)

    suspend fun getGroupBuyData(productId: Int, groupHashId: String) =
        apiHelper.getGroupBuyData(productId, groupHashId)
}
