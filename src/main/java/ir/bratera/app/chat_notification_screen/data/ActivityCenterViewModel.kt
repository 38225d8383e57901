/*
 * Reads three JSON feature values from the GrowthBook client and parses each with the helper's
 * Gson. It also hands out the repository's allSeen counter as LiveData and exposes the unread
 * announcements count through the inherited fetchData flow. The three config getters share one
 * rule: a null feature, a null value, a null parse result or malformed JSON each give that type's
 * defaultConfig. Only the injected collaborators are held here, so the getters can run in any
 * order, and each call queries getFeature again.
 */
package ir.bratera.app.chat_notification_screen.data

import androidx.lifecycle.LiveData
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.app.announcements.domain.repo.AnnouncementsRepo
import ir.bratera.app.remotconfig.model.items.AnnouncementsConfigs
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.FeedRemoteConfig
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class ActivityCenterViewModel @Inject constructor(
    private val announcementsRepo: AnnouncementsRepo,
    private val activityCenterModel: ActivityCenterRepository,
    private val featureFlagHelper: FeatureFlagHelper,
) : NewBaseViewModel() {
    /**
     * Widening MutableLiveData to LiveData keeps callers of this getter from posting values; a
     * null repository field passes straight through.
     */
    fun allSeenPromotion(): LiveData<Int>? {
        return activityCenterModel.allSeenPromotion()
    }

    fun getAnnouncementsConfigs(): AnnouncementsConfigs {
        // The key must match the remote feature name exactly.
        val featureValue = featureFlagHelper.growthBookSDK.getFeature("notifications_notification_tabs")
        val defaultConfig = AnnouncementsConfigs.defaultConfig()
        return if (featureValue?.value != null) {
            try {
                // The value's toString must produce JSON text for this to parse; the TypeToken
                // gives Gson the target type.
                featureFlagHelper.gson.fromJson(featureValue.value.toString(), object : TypeToken<AnnouncementsConfigs>() {}.type)
                    ?: defaultConfig
            } catch (e: JsonSyntaxException) {
                // Only JsonSyntaxException is caught here; any other exception from parsing
                // reaches the caller.
                e.printStackTrace()
                defaultConfig
            }
        } else {
            defaultConfig
        }
    }

    fun getChatRemoteConfig(): ChatRemoteConfig {
        val featureValue = featureFlagHelper.growthBookSDK.getFeature("chat_client_configs")
        val defaultConfig = ChatRemoteConfig.defaultConfig()
        return if (featureValue?.value != null) {
            try {
                featureFlagHelper.gson.fromJson(featureValue.value.toString(), object : TypeToken<ChatRemoteConfig>() {}.type)
                    ?: defaultConfig
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                defaultConfig
            }
        } else {
            defaultConfig
        }
    }

    /**
     * Reads feed_configs into a FeedRemoteConfig, with the same fallbacks as the getters above.
     */
    fun getNotificationsTabFeatureFlag(): FeedRemoteConfig {
        val featureValue = featureFlagHelper.growthBookSDK.getFeature("feed_configs")
        val defaultConfig = FeedRemoteConfig.defaultConfig()
        return if (featureValue?.value != null) {
            try {
                featureFlagHelper.gson.fromJson(featureValue.value.toString(), object : TypeToken<FeedRemoteConfig>() {}.type)
                    ?: defaultConfig
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                defaultConfig
            }
        } else {
            defaultConfig
        }
    }

    fun getUnreadAnnouncementsCount(): Flow<UIDataWrapper<UnreadAnnouncementsCount>> {
        // The repository call is passed as a lambda to the inherited fetchData, which builds the
        // UIDataWrapper flow; it is not invoked directly here.
        return fetchData {
            announcementsRepo.getUnreadAnnouncementsCount()
        }
    }
}
