/*
 * Declares the badge lookups the app makes, each a suspend call returning its response wrapped in
 * DataWrapper.
 */
package com.bratera.app.api.badge.source

import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.badge.v1.model.response.GetVendorAllBadgesResponseModel
import com.bratera.app.api.badge.v1.model.response.GetVendorBadgesResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface BadgeDataSource : DataSource {

    /**
     * limit and offset page through the leaderboard; no bounds are set here.
     */
    suspend fun getLeaderboardV1(
        leaderboardId: Long,
        limit: Long,
        offset: Long
    ): DataWrapper<GetLeaderBoardResponseModel>

    /**
     * vendorId and categoryId may be null; BadgeDataSourceImpl forwards null unchanged.
     */
    suspend fun getProductBadgesV1(
        productId: Long,
        vendorId: Long?,
        categoryId: Long?,
    ): DataWrapper<GetProductBadgesResponseModel>

    /**
     * Callers using named arguments through this interface must write page.
     */
    suspend fun getVendorAllBadgesV1(
        vendorId: Long,
        page: String
    ): DataWrapper<GetVendorAllBadgesResponseModel>

    suspend fun getVendorBadges(
        vendorId: Long,
    ): DataWrapper<List<GetVendorBadgesResponseModel>>
}
