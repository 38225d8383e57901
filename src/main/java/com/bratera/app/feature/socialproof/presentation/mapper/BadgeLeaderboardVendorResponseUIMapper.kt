/*
 * Turns one raw leaderboard item into a vendor row. The item's entity JSON is parsed as a vendor
 * entity, and rank, icon, key and value come from the item. Badge id and icon come from the
 * constructor, and the vendor's product previews are mapped through a nested product mapper. List
 * position chooses the rank colour.
 */
package com.bratera.app.feature.socialproof.presentation.mapper

import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.common.BaseMapperWithIndex
import com.bratera.app.common.listMap
import com.bratera.app.feature.socialproof.R
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel
import com.google.gson.Gson

class BadgeLeaderboardVendorResponseUIMapper(
    private val badge: GetLeaderBoardResponseModel.Badge?
) : BaseMapperWithIndex<GetLeaderBoardResponseModel.Item, SocialProofLeaderBoardUIModel.Vendor> {
    private val mapper = BadgeLeaderboardVendorProductResponseUIMapper()
    private val parser = Gson()
    override fun mapFrom(
        index: Int,
        from: GetLeaderBoardResponseModel.Item
    ): SocialProofLeaderBoardUIModel.Vendor {

        // A null entity leaves the fields null. Owner is always built, so a missing owner yields
        // an Owner whose fields are all null, not a null owner.
        val entity = parser.fromJson(
            from.entity,
            GetLeaderBoardResponseModel.Item.VendorEntity::class.java
        )
        return SocialProofLeaderBoardUIModel.Vendor(
            id = entity?.id,
            identifier = entity?.identifier,
            vendorTitle = entity?.title,
            rank = from.rank,
            rankIconUrl = from.icon,
            badgeID = badge?.id,
            badgeIconUrl = badge?.icon,
            badgeTitle = from.key,
            badgeValue = from.value,
            provinceTitle = entity?.city?.parent?.title,
            owner = SocialProofLeaderBoardUIModel.Vendor.Owner(
                id = entity?.owner?.id,
                hashId = entity?.owner?.hashId,
                name = entity?.owner?.name,
                avatarId = entity?.owner?.avatar?.id,
                avatarUrl = entity?.owner?.avatar?.small,
            ),
            products = entity?.products?.let { mapper.listMap(it) },
            rankColor = when (index){
                // Colour follows list position: indexes 0 to 2 each get their own colour, and
                // index 3 onward shares rank_after_four.
                0 -> R.color.rank_first
                1 -> R.color.rank_second
                2 -> R.color.rank_third
                else -> R.color.rank_after_four
            }
        )
    }
}
