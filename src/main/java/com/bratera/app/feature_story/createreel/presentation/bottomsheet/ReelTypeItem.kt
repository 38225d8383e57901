/*
 * Pairs each reel video type with the string and drawable resources for its title, description and
 * icon, so one entry gives everything needed to show that type as a choice.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.createreel.domain.enums.ReelVideoType
import com.bratera.app.uikit.R as UiKitR

/**
 * Each entry maps to exactly one ReelVideoType, and the three resource fields hold ids, not text
 * or images.
 */
enum class ReelTypeItem(
    val type: ReelVideoType,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int
) {
    REVIEW(
        type = ReelVideoType.REVIEW,
        titleRes = R.string.reel_type_review,
        descriptionRes = R.string.reel_type_review_description,
        iconRes = UiKitR.drawable.icon_box_line_24dp
    ),
    /**
     * BUSINESS takes its text from the vendor strings, and its icon is a 16dp drawable where
     * REVIEW and OTHER use 24dp ones.
     */
    BUSINESS(
        type = ReelVideoType.BUSINESS,
        titleRes = R.string.reel_type_vendor,
        descriptionRes = R.string.reel_type_vendor_description,
        iconRes = UiKitR.drawable.icon_vendor_line_16dp
    ),
    /**
     * TUTORIAL takes its text from the educational strings.
     */
    TUTORIAL(
        type = ReelVideoType.TUTORIAL,
        titleRes = R.string.reel_type_educational,
        descriptionRes = R.string.reel_type_educational_description,
        iconRes = UiKitR.drawable.icon_lamp
    ),
    OTHER(
        type = ReelVideoType.OTHER,
        titleRes = R.string.reel_type_other,
        descriptionRes = R.string.reel_type_other_description,
        iconRes = UiKitR.drawable.icon_video_circle_line_24dp
    )
}
