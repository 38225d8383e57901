/*
 * Renders CreateReelScreen in five preview variants, each wrapped in BrateraThemeContent and given
 * a copy of previewState() with a few fields overridden, so each preview shows one screen state.
 * Every preview passes a no-op onAction, so interactions in the preview change nothing.
 */
package com.bratera.app.feature_story.createreel.presentation

import androidx.compose.runtime.Composable
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel

@BrateraDevicePreviews
@Composable
private fun CreateReelScreenPreview1() {
    BrateraThemeContent {
        CreateReelScreen(state = previewState(), onAction = {})
    }
}

@BrateraDevicePreviews
@Composable
private fun CreateReelScreenPreview2() {
    BrateraThemeContent {
        // Sets both the link list and the add-link sheet flag, so this variant shows an existing
        // link and the sheet together.
        CreateReelScreen(
            state = previewState().copy(
                links = listOf(ReelLinkModel("لینک تستی", "https://shop.example/landing")),
                showAddLinkSheet = true
            ),
            onAction = {}
        )
    }
}

@BrateraDevicePreviews
@Composable
private fun CreateReelScreenPreview3() {
    BrateraThemeContent {
        CreateReelScreen(
            state = previewState().copy(
                products = listOf(previewProduct()),
                showProductPicker = true
            ),
            onAction = {}
        )
    }
}

@BrateraDevicePreviews
@Composable
private fun CreateReelScreenPreview4() {
    BrateraThemeContent {
        // One hashtag has a leading # and one does not, so both forms appear in a single render.
        CreateReelScreen(
            state = previewState().copy(
                addedHashtags = listOf("#نمونه", "فروش")
            ),
            onAction = {}
        )
    }
}

@BrateraDevicePreviews
@Composable
private fun CreateReelScreenPreview5() {
    BrateraThemeContent {
        CreateReelScreen(
            state = previewState().copy(
                isUploading = true,
                uploadProgress = 42f
            ),
            onAction = {}
        )
    }
}
