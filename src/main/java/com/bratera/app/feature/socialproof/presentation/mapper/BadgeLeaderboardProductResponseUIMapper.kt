/*
 * Turns one raw leaderboard item into a product row for the screen. The item's entity field is a
 * JSON string that is parsed into a product entity. Rank, icon, key and value are copied straight
 * from the item, and the badge passed in at construction is stamped onto every row. The list
 * position passed as index picks the rank colour.
 */
package com.bratera.app.feature.socialproof.presentation.mapper

import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.common.BaseMapperWithIndex
import com.bratera.app.feature.socialproof.R
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel
import com.google.gson.Gson

class BadgeLeaderboardProductResponseUIMapper(
    private val badge: GetLeaderBoardResponseModel.Badge?
) : BaseMapperWithIndex<GetLeaderBoardResponseModel.Item, SocialProofLeaderBoardUIModel.Product> {
    private val parser = Gson()
    override fun mapFrom(
        index: Int,
        from: GetLeaderBoardResponseModel.Item
    ): SocialProofLeaderBoardUIModel.Product {

        // entity is nullable here, so each field below is read with safe calls, and a null result
        // leaves those fields null.
        val entity =
            parser.fromJson(from.entity, GetLeaderBoardResponseModel.Item.ProductEntity::class.java)

        return SocialProofLeaderBoardUIModel.Product(
            id = entity?.id,
            title = entity?.title,
            rank = from.rank,
            rankIconUrl = from.icon,
            badgeID = badge?.id,
            badgeIconUrl = badge?.icon,
            badgeTitle = from.key,
            badgeValue = from.value,
            photoUrl = entity?.photo?.medium,
            provinceTitle = entity?.vendor?.city?.parent?.title,
            vendorID = entity?.vendor?.id,
            vendorIdentifier = entity?.vendor?.identifier,
            vendorTitle = entity?.vendor?.title,
            rate = entity?.rating?.average,
            rateCount = entity?.rating?.count,
            primaryPrice = entity?.primaryPrice,
            discountedPrice = entity?.price,
            hasVariation = entity?.hasVariation,
            canAddToCart = entity?.canAddToCart,
            isFreeShipping = entity?.isFreeShipping,
            preparationDay = entity?.preparationDay,
            netWeight = entity?.netWeight,
            inventory = entity?.inventory ,
            false,
            rankColor = when (index){
                // Colour follows list position, not from.rank: index 0, 1 and 2 get first, second
                // and third, while index 3 and index 9 both get rank_after_four.
                0 -> R.color.rank_first
                1 -> R.color.rank_second
                2 -> R.color.rank_third
                else -> R.color.rank_after_four
            },
            false
        )
    }
}
