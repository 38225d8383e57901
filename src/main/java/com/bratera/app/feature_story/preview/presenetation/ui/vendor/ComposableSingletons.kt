/*
 * Supplies sample content for VendorStoriesPreviewScreen: two stories, with the progress bar shown
 * and the back icon hidden. Every callback argument is a lambda that returns Unit and does
 * nothing: five take no parameters and three take two, which are ignored. As a result, the sample
 * shows layout and state but reacts to no input.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import androidx.compose.runtime.Composable
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

/**
 * The object and lambda names are in backticks because the dollar sign and the hyphen are not
 * allowed in plain Kotlin identifiers.
 */
internal object `ComposableSingletons$VendorStoriesPreviewScreenKt` {
    // Sample content showing an image story followed by the current video story
    internal val `lambda-1`: @Composable () -> Unit = {
        VendorStoriesPreviewScreen(
            listOf(
                VendorStoriesUiModel.Story(
                    RealStoryUiModel.Story(
                        id = 1,
                        imageUrl = "https://picsum.photos/320/560",
                        caption = "12",
                        hits = "120"
                    )
                ),
                VendorStoriesUiModel.Story(
                    RealStoryUiModel.Story(
                        id = 2,
                        videoUrl = "https://picsum.photos/321/560",
                        type = "video",
                        caption = "32",
                        hits = "220"
                    ), isCurrent = true
                )
            ),
            showProgressBar = true,
            showBackIcon = false,
            { Unit },
            { Unit },
            { Unit },
            { Unit },
            { Unit },
            { _, _ -> Unit },
            { _, _ -> Unit },
            { _, _ -> Unit }
        )
    }
}
