/*
 * Defines the closed set of leaderboard screen states, mixing one-shot navigation or sheet signals
 * with states that carry the rows to show.
 */
package com.bratera.app.feature.socialproof.presentation.state

import androidx.annotation.StringRes
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.socialproof.presentation.model.LeaderBoardRowModel
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute

/**
 * Being sealed, all subtypes live here, so a when over this type can be exhaustive without an else
 * branch.
 */
sealed class SocialProofLeaderboardUIState : UiState {
    object Idle : SocialProofLeaderboardUIState()
    object GoBack : SocialProofLeaderboardUIState()
    data class GoProductScreen(val pId: Long) : SocialProofLeaderboardUIState()
    data class GoVendorScreen(val vendorId: Long) : SocialProofLeaderboardUIState()
    /**
     * Header is nullable, so rows can arrive with no header.
     */
    data class UpdateScreen(val header: SocialProofLeaderBoardUIModel.Header?, val rows: List<LeaderBoardRowModel>) : SocialProofLeaderboardUIState()
    /**
     * Both add-to-basket outcomes carry the rows with their result.
     */
    data class AddToBasketSuccess(val rows: List<LeaderBoardRowModel>, val addToBasketInitialModel: AddedToCartBottomSheetRoute.Params) : SocialProofLeaderboardUIState()
    data class AddToBasketFailed(val rows: List<LeaderBoardRowModel>, val message: String, @StringRes val messageId: Int?=null, val debugMessage: String?=null) : SocialProofLeaderboardUIState()
    data class ShowVariationBottomSheet(val initialModel: VariationSelectionBottomSheetRoute.Params) : SocialProofLeaderboardUIState()
    /**
     * Unlike AddToBasketFailed, debugMessage has no default here, so callers must pass it, even as
     * null.
     */
    data class ShowSnackBarError(val message: String, @StringRes val messageId: Int?=null, val debugMessage: String?) : SocialProofLeaderboardUIState()
}
