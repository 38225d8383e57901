/*
 * Keeps four composable lambdas as object fields, each drawing one overlay piece with sample data:
 * the white-tinted ic_more_vert icon, FilteredStoryBanner, VendorStoryDetail and
 * StoryBottomActions. The last two share the previewOverlayUserItem and previewOverlayStory
 * samples. Every callback is an empty lambda, so taps change nothing.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratera.app.feature_story.R
import com.bratera.app.uikit.compose.icon.BrateraIcon

object ComposableSingletonsUserStoriesPreviewOverlaysKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        BrateraIcon(
            Modifier,
            painterResource(R.drawable.ic_more_vert),
            null,
            Color.White
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        FilteredStoryBanner {}
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        VendorStoryDetail(
            Modifier,
            previewOverlayUserItem(),
            previewOverlayStory(),
            {}
        )
    }

    /**
     * The Box uses fillMaxWidth rather than fillMaxSize, and 16.dp padding, so the actions sit in
     * a black strip only as tall as their content.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().background(Color.Black).padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The sample story is built with isLiked = true, so StoryBottomActions receives a
            // story that is already liked rather than the default sample.
            StoryBottomActions(
                Modifier,
                previewOverlayUserItem(),
                previewOverlayStory(isLiked = true),
                {},
                {},
                {},
                {}
            )
        }
    }
}
