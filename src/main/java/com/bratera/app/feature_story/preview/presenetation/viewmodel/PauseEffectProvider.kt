/*
 * A stateless provider whose every invocation returns StoryEffect.Pause.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect

internal object PauseEffectProvider : () -> StoryEffect {
    override fun invoke(): StoryEffect = StoryEffect.Pause
}
