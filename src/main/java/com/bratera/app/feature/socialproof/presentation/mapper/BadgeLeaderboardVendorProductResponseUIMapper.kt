/*
 * Copies a vendor's nested product preview into its UI form.
 * BadgeLeaderboardVendorResponseUIMapper applies it through listMap to each vendor's products
 * list. It holds no state, so one instance is reused across calls.
 */
package com.bratera.app.feature.socialproof.presentation.mapper

import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel

class BadgeLeaderboardVendorProductResponseUIMapper :
    BaseMapper<GetLeaderBoardResponseModel.Item.VendorEntity.Product, SocialProofLeaderBoardUIModel.Vendor.Product> {

    /**
     * Keeps only id, title and the medium photo. A missing photo yields a null photoUrl.
     */
    override fun mapFrom(from: GetLeaderBoardResponseModel.Item.VendorEntity.Product): SocialProofLeaderBoardUIModel.Vendor.Product {
        return SocialProofLeaderBoardUIModel.Vendor.Product(
            id = from.id,
            photoUrl = from.photo?.medium,
            title = from.title
        )
    }
}
