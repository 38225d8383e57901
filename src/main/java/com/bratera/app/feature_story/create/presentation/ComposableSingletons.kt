/*
 * Holds reusable composable lambdas for the story creation screen: a close icon and fixed sample
 * renderings of CreateStoryScreen. Two full-screen dark grey boxes stand in as media content, and
 * each sample screen passes one of them as its mediaContent slot with a no-op onAction.
 */
package com.bratera.app.feature_story.create.presentation

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.uikit.compose.theme.BrateraTheme

internal object ComposableSingletons {
    internal object CreateStoryScreenKt {
        /**
         * Draws the close drawable with no content description, so accessibility services skip it;
         * the tint comes from the theme's white icon colour.
         */
        internal var lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_medium_grey_16dp),
                contentDescription = null,
                tint = BrateraTheme.colorScheme.whiteIcon,
            )
        }

        internal var lambda_2: @Composable BoxScope.() -> Unit = {
            Box(Modifier.fillMaxSize().background(Color.DarkGray))
        }

        /**
         * A loading image state with an empty Uri; lambda_2 is read when this lambda runs, so
         * reassigning that var changes what it shows.
         */
        internal var lambda_3: @Composable () -> Unit = {
            CreateStoryScreen(
                state = CreateStoryScreenState(
                    mediaUri = Uri.EMPTY,
                    mediaType = MediaType.IMAGE,
                    isMediaLoading = true,
                ),
                onAction = {},
                mediaContent = lambda_2,
            )
        }

        internal var lambda_4: @Composable BoxScope.() -> Unit = {
            Box(Modifier.fillMaxSize().background(Color.DarkGray))
        }

        /**
         * Same loading state plus one selected hashtag and an upload in progress at a fixed
         * progress value of 45f.
         */
        internal var lambda_5: @Composable () -> Unit = {
            CreateStoryScreen(
                state = CreateStoryScreenState(
                    mediaUri = Uri.EMPTY,
                    mediaType = MediaType.IMAGE,
                    isMediaLoading = true,
                    selectedHashtags = listOf("#نمونه"),
                    uploadInProgress = true,
                    uploadProgress = 45f,
                ),
                onAction = {},
                mediaContent = lambda_4,
            )
        }
    }
}
