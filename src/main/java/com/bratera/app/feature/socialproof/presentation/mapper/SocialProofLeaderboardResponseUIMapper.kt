/*
 * Builds the screen model from a leaderboard response. A header is filled from the top-level
 * fields, then entityTypeId decides whether the items are mapped as products, mapped as vendors,
 * or dropped.
 */
package com.bratera.app.feature.socialproof.presentation.mapper

import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.listMap
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel
import javax.inject.Inject

class SocialProofLeaderboardResponseUIMapper @Inject constructor() :
    BaseMapper<GetLeaderBoardResponseModel, SocialProofLeaderBoardUIModel> {

    override fun mapFrom(from: GetLeaderBoardResponseModel): SocialProofLeaderBoardUIModel {
        // Only resultCount gets a default, 0; a missing total, banner or category leaves those
        // header fields null.
        val header = SocialProofLeaderBoardUIModel.Header(
                leaderboardID = from.id,
                title = from.title,
                resultCount = from.resultCount ?: 0L,
                totalCount = from.totalCount,
                bannerUrl = from.banners?.mobile,
                categoryID = from.category?.id,
                categoryTitle = from.category?.title,
        )
        return when (from.entityTypeId) {
            isProduct -> {
                // Created per call because the badge comes from this response and is copied onto
                // every row.
                val mapper = BadgeLeaderboardProductResponseUIMapper(
                    badge = from.badge
                )
                return SocialProofLeaderBoardUIModel(
                    header = header,
                    products = from.items?.let { mapper.listMap(it) }
                )
            }

            isVendor -> {
                val mapper = BadgeLeaderboardVendorResponseUIMapper(
                    badge = from.badge
                )
                return SocialProofLeaderBoardUIModel(
                    header = header,
                    vendors = from.items?.let { mapper.listMap(it) }
                )
            }

            else -> {
                // Any other entityTypeId, including null, keeps just the header, and products and
                // vendors take the constructor's defaults.
                SocialProofLeaderBoardUIModel(header)
            }
        }
    }

    companion object {
        /**
         * Matched against entityTypeId above; changing either value sends those responses to the
         * header-only branch.
         */
        private const val isProduct = 2971L
        private const val isVendor = 2972L
    }
}
