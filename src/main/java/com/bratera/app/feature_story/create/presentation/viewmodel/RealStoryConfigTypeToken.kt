/*
 * Subclassing TypeToken keeps RealStoryConfig's full type at runtime for Gson deserialization.
 */
package com.bratera.app.feature_story.create.presentation.viewmodel

import com.bratera.app.feature_story.preview.presenetation.featureflag.RealStoryConfig
import com.google.gson.reflect.TypeToken

class RealStoryConfigTypeToken : TypeToken<RealStoryConfig>() {

}
