/*
 * Parcelable enum of media kinds, so values fit into Android bundles.
 */
package com.bratera.app.feature_story.create.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MediaType : Parcelable {
    IMAGE,
    VIDEO,
    NONE;
}
