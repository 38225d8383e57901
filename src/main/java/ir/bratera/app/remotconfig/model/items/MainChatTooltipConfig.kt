package ir.bratera.app.remotconfig.model.items

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds configuration for the chat tooltips.
 * This class aggregates different types of tooltip configurations.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class MainChatTooltipConfig(
    /**
     * Configuration for the tooltip that shows an online chat status.
     */
    @SerializedName("online")
    val online: ChatTooltipConfig? = ChatTooltipConfig(),

    /**
     * Configuration for the tooltip that shows a recent chat activity.
     */
    @SerializedName("recently")
    val recently: ChatTooltipConfig? = ChatTooltipConfig()
) : Parcelable {
    /**
     * Both fields stay nullable because a JSON null overwrites the default, so readers must handle
     * null.
     */
    companion object {
        /**
         * Returns a default instance of [MainChatTooltipConfig]
         */
        fun defaultConfig(): MainChatTooltipConfig {
            // Uses each tooltip's defaultConfig() rather than ChatTooltipConfig(), which the
            // parameter defaults use, so this can differ from MainChatTooltipConfig().
            return MainChatTooltipConfig(
                online = ChatTooltipConfig.defaultConfig(),
                recently = ChatTooltipConfig.defaultConfig()
            )
        }
    }
}
