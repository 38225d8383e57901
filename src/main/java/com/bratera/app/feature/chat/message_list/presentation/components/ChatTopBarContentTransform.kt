/*
 * Cross-fades between top bar states. Every model change fades the new content in while the old
 * content fades out, and the initial and target states are never consulted.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

import com.bratera.app.feature.chat.message_list.presentation.model.ChatTopBarModel

private object ChatTopBarContentTransform : (AnimatedContentTransitionScope<ChatTopBarModel>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<ChatTopBarModel>): ContentTransform =
        fadeIn() togetherWith fadeOut()
}
