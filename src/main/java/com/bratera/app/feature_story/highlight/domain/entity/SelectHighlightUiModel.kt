/*
 * Highlight row offered for selection, which can be passed between components through
 * Parcelize-generated Parcelable code and is also Serializable.
 */
package com.bratera.app.feature_story.highlight.domain.entity

import android.os.Parcelable
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectHighlightUiModel(
    val id: Long,
    val title: String?,
    var cover: String?,
    var coverId: Long? = 0,
    val stories: List<RealStoryUiModel.Story>? = null,
    val createdAt: String = "",
    var rank: Int? = null,
    var selected: Boolean = false
) : Parcelable, Serializable
