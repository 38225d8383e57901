/*
 * Promotion screen states: waiting, showing one media item with its skip delay and campaign, or
 * closed with nothing shown.
 */
package com.bratera.app.feature.promotion.presentation

import com.bratera.app.feature.promotion.domain.model.PromotionMedia

sealed interface PromotionUiState {
    data object Loading : PromotionUiState
    data class Ready(
        val media: PromotionMedia,
        val skipTimeSeconds: Int,
        val campaign: String?,
    ) : PromotionUiState
    data object Dismissed : PromotionUiState
}
