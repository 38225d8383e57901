package ir.bratera.app.main

import com.google.gson.reflect.TypeToken
import ir.bratera.app.remotconfig.model.items.FeedBackConfig as FeedBackByShake

/**
 * Subclassing TypeToken captures FeedBackByShake as the type Gson deserializes into.
 */
class ShakeEnabledFeatureFlagType : TypeToken<FeedBackByShake>()
