/*
 * Holds two composable lambdas that draw StoryEntityOverlays inside a full-screen black Box. The
 * first uses the fixed-entity sample story and the second uses the movable-entity sample story.
 * Both are stored once as fields of the object, so every reference reuses the same instance. Every
 * callback is an empty lambda, so interaction does nothing.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsUserStoriesPreviewEntitiesKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The 32.dp bottom padding keeps the overlay clear of the bottom edge, because the Box
            // anchors its content to BottomCenter.
            StoryEntityOverlays(
                Modifier.padding(bottom = 32.dp),
                previewFixedEntityStory(),
                true,
                {},
                {},
                {}
            )
        }
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            // Unlike the first lambda, this passes false instead of true and adds no padding, with
            // content anchored TopStart.
            StoryEntityOverlays(
                Modifier,
                previewMovableEntityStory(),
                false,
                {},
                {},
                {}
            )
        }
    }
}
