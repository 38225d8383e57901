/*
 * Wraps a fixed user id so that each invocation yields a StoryEffect.OnBlockedUser carrying that
 * same id.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect

internal class BlockUserEffectProvider(private val userId: Long) : () -> StoryEffect {
    override fun invoke(): StoryEffect = StoryEffect.OnBlockedUser(userId)
}
