package ir.bratera.app.main

import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken captures ChatRemoteConfig as the type Gson deserializes into.
 */
class UnreadMessagesCountFeatureFlagType : TypeToken<ChatRemoteConfig>()
