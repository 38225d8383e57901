package ir.bratera.app.main

import com.google.gson.reflect.TypeToken
import ir.bratera.app.remoteconfig.FeedBackByShake

/**
 * Subclassing TypeToken captures FeedBackByShake as the type Gson deserializes into.
 */
class ShakeEnabledFeatureFlagType : TypeToken<FeedBackByShake>()
