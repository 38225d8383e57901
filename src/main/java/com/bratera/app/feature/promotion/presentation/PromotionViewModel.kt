/*
 * Drives the promotion splash screen: at construction it reads one promotion, picks a media item
 * and publishes a Ready state, or Dismissed when there is no promotion or no media. User clicks
 * and the end of the countdown become one-off effects on uiEffect. Analytics events carry the
 * campaign name: a view is tracked only for a non-blank name, and a click or skip for any non-null
 * one. Clicks and skips act only in the Ready state, while the timer end dismisses in any state.
 */
package com.bratera.app.feature.promotion.presentation

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature.promotion.domain.repository.PromotionReader
import com.bratera.app.tracker.common.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PromotionViewModel @Inject constructor(
    private val reader: PromotionReader,
    private val eventHelper: EventHelper
) : NewBaseViewModel() {

    /**
     * Starts as Loading, but loadPromotion runs synchronously in init, so the state is already
     * Ready or Dismissed when construction finishes.
     */
    private val _uiState = MutableStateFlow<PromotionUiState>(PromotionUiState.Loading)
    val uiState: StateFlow<PromotionUiState> = _uiState.asStateFlow()

    /**
     * There is no replay or extra buffer, so emit suspends until current collectors take the
     * effect, and an effect sent while nothing collects is lost.
     */
    private val _uiEffect = MutableSharedFlow<PromotionEffect>()
    val uiEffect: SharedFlow<PromotionEffect> = _uiEffect.asSharedFlow()

    init {
        loadPromotion()
    }

    private fun loadPromotion() {
        val promotion = reader.getPromotion()
        if (promotion == null) {
            _uiState.value = PromotionUiState.Dismissed
            return
        }
        val mediaList = promotion.mediaList
        if (mediaList.isEmpty()) {
            _uiState.value = PromotionUiState.Dismissed
            return
        }
        // Picks one media at random
        val media = mediaList[mediaList.indices.shuffled().last()]
        val campaign = promotion.campaignName
        if (!campaign.isNullOrBlank()) {
            splashView(campaign)
        }
        _uiState.value = PromotionUiState.Ready(
            media = media,
            skipTimeSeconds = promotion.skipTime / 1000,
            campaign = campaign
        )
    }

    private fun splashClick(campaign: String) {
        eventHelper.trackEvent(EVENT_SPLASH_CLICK, mapOf("campaign" to campaign))
    }

    private fun splashSkip(campaign: String) {
        eventHelper.trackEvent(EVENT_SPLASH_SKIP, mapOf("campaign" to campaign))
    }

    private fun splashView(campaign: String) {
        eventHelper.trackEvent(EVENT_SPLASH_VIEW, mapOf("campaign" to campaign))
    }

    fun onMediaClicked() {
        val state = _uiState.value as? PromotionUiState.Ready ?: return
        // Without a destination URL the click is dropped and is not tracked.
        val destinationUrl = state.media.destinationUrl ?: return
        state.campaign?.let { splashClick(it) }
        viewModelScope.launch { _uiEffect.emit(PromotionEffect.NavigateToUrl(destinationUrl)) }
    }

    fun onSkipClicked() {
        val state = _uiState.value as? PromotionUiState.Ready ?: return
        state.campaign?.let { splashSkip(it) }
        viewModelScope.launch { _uiEffect.emit(PromotionEffect.Dismiss) }
    }

    /**
     * Emits Dismiss in any state and records no event, unlike onSkipClicked.
     */
    fun onTimerFinished() {
        viewModelScope.launch { _uiEffect.emit(PromotionEffect.Dismiss) }
    }

    companion object {
        private const val DEF_SKIP_TIME = 5000
        private const val EVENT_SPLASH_CLICK = "app_splash_click"
        private const val EVENT_SPLASH_SKIP = "app_splash_skip"
        private const val EVENT_SPLASH_VIEW = "app_splash_view"
    }
}
