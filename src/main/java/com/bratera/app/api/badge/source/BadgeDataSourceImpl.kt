/*
 * Implements BadgeDataSource as a thin pass-through to the Retrofit badge service, adding no
 * caching, retries or error mapping.
 */
package com.bratera.app.api.badge.source

import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.badge.v1.model.response.GetVendorAllBadgesResponseModel
import com.bratera.app.api.badge.v1.model.response.GetVendorBadgesResponseModel
import com.bratera.app.api.badge.v1.service.BadgeApiV1Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

/**
 * Constructor-injected; BadgeDIModule binds it as the BadgeDataSource.
 */
internal class BadgeDataSourceImpl @Inject constructor(
    private val apiService: BadgeApiV1Service
) : BadgeDataSource {

    override suspend fun getLeaderboardV1(
        leaderboardId: Long,
        limit: Long,
        offset: Long
    ): DataWrapper<GetLeaderBoardResponseModel> {
        // Arguments are passed positionally; limit and offset share a type, so swapping them would
        // still compile.
        return apiService.getLeaderBoardV1(leaderboardId, limit, offset)
    }

    override suspend fun getProductBadgesV1(
        productId: Long,
        vendorId: Long?,
        categoryId: Long?,
    ): DataWrapper<GetProductBadgesResponseModel> {
        return apiService.getProductBadgesV1(productId, vendorId, categoryId)
    }


    /**
     * Renames the interface's page parameter; named-argument calls through BadgeDataSource still
     * use page, through this class badgePage.
     */
    override suspend fun getVendorAllBadgesV1(
        vendorId: Long,
        badgePage: String
    ): DataWrapper<GetVendorAllBadgesResponseModel> {
        return apiService.getVendorAllBadges(vendorId, badgePage)
    }

    /**
     * The result or exception comes back from the service untouched.
     */
    override suspend fun getVendorBadges(vendorId: Long): DataWrapper<List<GetVendorBadgesResponseModel>> {
        return apiService.getVendorBadges(vendorId)
    }
}
