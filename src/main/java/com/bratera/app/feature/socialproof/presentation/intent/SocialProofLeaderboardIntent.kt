/*
 * Models the actions the leaderboard screen can send to its handler as one sealed hierarchy, so a
 * `when` over them can be exhaustive. Actions with no payload are singleton objects, and those
 * carrying an id or a product are data classes.
 */
package com.bratera.app.feature.socialproof.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel

sealed class SocialProofLeaderboardIntent : UiIntent {
    object Idle : SocialProofLeaderboardIntent()
    data class Initial(val leaderboardId: Long) : SocialProofLeaderboardIntent()
    data class AddToCartButtonClicked(val product: SocialProofLeaderBoardUIModel.Product) : SocialProofLeaderboardIntent()
    object LoadMoreTriggered : SocialProofLeaderboardIntent()
    data class ProductSelected(val productID: Long) : SocialProofLeaderboardIntent()
    object TryAgainClicked : SocialProofLeaderboardIntent()
    object BackButtonClicked : SocialProofLeaderboardIntent()
    data class VendorSelected(val vendorId: Long) : SocialProofLeaderboardIntent()
}
