/*
 * A Gson TypeToken subclass that captures RealStoryConfig as a reflectable type for
 * deserialization.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.presenetation.featureflag.RealStoryConfig
import com.google.gson.reflect.TypeToken

class HighlightEnabledConfigToken : TypeToken<RealStoryConfig>() {
}
