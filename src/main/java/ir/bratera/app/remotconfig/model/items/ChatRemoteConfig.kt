/*
 * Wraps the chat switches under the "chat_crisis_flags" key; null means the payload had none,
 * while defaultConfig turns every switch on.
 */
package ir.bratera.app.remotconfig.model.items

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class ChatRemoteConfig(
    @SerializedName("chat_crisis_flags")
    val chat: ChatCrisisFlag? = null
) {
    companion object {
        fun defaultConfig(): ChatRemoteConfig{
            return ChatRemoteConfig(
                ChatCrisisFlag.defaultConfig()
            )
        }
    }
}
