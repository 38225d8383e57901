/*
 * Highlight model that is both Parcelable, via @Parcelize, and Serializable, so it can be passed
 * between screens. The id, title and stories are fixed, while the cover, coverId and rank can be
 * changed in place.
 */
package com.bratera.app.feature_story.highlight.domain.entity

import android.os.Parcelable
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Highlight(
    val id: Int,
    val title: String?,
    var cover: String?,
    var coverId: Long? = 0,
    val stories: List<RealStoryUiModel.Story>? = null,
    val createdAt: String = "",
    var rank: Int? = null
) : Parcelable, Serializable
