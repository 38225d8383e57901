/*
 * Holds the key string that names a story feature flag.
 */
package com.bratera.app.feature_story.common.featureflag

object StoryFeatureFlagNames{
    const val STORY_FIXED_WIDGET = "story_fixed_widget"
}
