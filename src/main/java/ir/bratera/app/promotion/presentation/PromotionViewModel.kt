/*
 * Supplies PromotionFragment with promotion data read from PromotionUseCase and reports splash
 * view, click and skip analytics events tagged with the campaign. The media, campaign and
 * skip-time properties are getters, so each read queries the use case again instead of caching. It
 * also lets a launcher check whether a current promotion is ready, and it starts refreshes of
 * promotion data in viewModelScope.
 */
package ir.bratera.app.promotion.presentation

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.tracker.common.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.promotion.domain.model.PromotionMedia
import ir.bratera.app.promotion.domain.useCase.PromotionUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PromotionViewModel @Inject constructor(
    private val promotionUseCase: PromotionUseCase,
    private val eventHelper: EventHelper
) : NewBaseViewModel() {

    private val promotionMediaList: List<PromotionMedia>?
        get() = promotionUseCase.getMediaList()
    /**
     * Returns null for a null or empty list. Otherwise it returns a random item by shuffling the
     * index range and taking its last entry; for 3 items that is any of 0, 1 or 2. Each read may
     * return a different item.
     */
    val lastPromotionMedia: PromotionMedia?
        get() {
            val mediaList = promotionMediaList ?: emptyList()

            if (mediaList.isEmpty()) return null

            return mediaList[mediaList.indices.shuffled().last()]
        }
    val promotionCampaign: String?
        get() = promotionUseCase.getPromotionCampaign()
    /**
     * Given in milliseconds for the fragment's timer; DEF_SKIP_TIME of 5000 applies only when the
     * use case returns null.
     */
    val promotionSkipTime: Int
        get() = promotionUseCase.getPromotionSkipTime() ?: DEF_SKIP_TIME

    /**
     * For the older launcher: a promotion in its dates with a stored picture; missing media is
     * fetched again in the background.
     */
    fun hasPromotion(): Boolean {
        val promotion = ir.bratera.app.main.presentation.main.PromotionUseCase(promotionUseCase)
        // The retry is launched without waiting, so the result below reflects files as they are
        // now; a file downloaded by this call counts only on a later check.
        viewModelScope.launch { promotion.tryAgainToDownloadNotExistFiles() }
        // The media existence check runs only when the date check passes, and both must pass.
        return promotion.checkPromotionDate() && promotion.checkPromotionMediasExistence()
    }

    fun updatePromotionData(userId: String) {
        viewModelScope.launch { promotionUseCase.fetchPromotionData(userId) }
    }

    /**
     * The three tracking methods differ only in event name, and each sends the campaign as its
     * single parameter.
     */
    fun splashClick(campaign: String) {
        val params = mapOf("campaign" to campaign)
        eventHelper.trackEvent(EVENT_SPLASH_CLICK, params)
    }

    fun splashSkip(campaign: String) {
        val params = mapOf("campaign" to campaign)
        eventHelper.trackEvent(EVENT_SPLASH_SKIP, params)
    }

    fun splashView(campaign: String) {
        val params = mapOf("campaign" to campaign)
        eventHelper.trackEvent(EVENT_SPLASH_VIEW, params)
    }

    companion object {
        private const val DEF_SKIP_TIME = 5000

        private const val EVENT_SPLASH_CLICK = "app_splash_click"
        private const val EVENT_SPLASH_SKIP = "app_splash_skip"
        private const val EVENT_SPLASH_VIEW = "app_splash_view"
    }
}
