/*
 * Holds one story's media, counters, optional product, link or hashtag and display fields in one
 * data class that can travel through Android parcels or Java serialization.
 */
package com.bratera.app.feature_story.create.domain.entity

import android.os.Parcelable
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story.EntitySizeMetaData
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story.Hashtag
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story.Product
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story.StoryLink as Link
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelize writes every constructor property, including the four mutable vars, so values set
 * after construction travel too; those vars also feed the generated equals and hashCode, so
 * changing one on a hashed instance breaks lookups.
 */
@Parcelize
data class Story(
    val id: Int,
    val photo: String? = null,
    val photoId: Long? = 0,
    val video: String? = null,
    val videoThumbnail: String? = null,
    val viewCount: Int = 0,
    val likeCount: Int = 0,
    val createdAt: String = "",
    val hasProduct: Boolean = false,
    val hasLink: Boolean = false,
    val hasHashtag: Boolean = false,
    val product: Product? = null,
    val linkView: Link? = null,
    val hashtagView: Hashtag? = null,
    val isFiltered: Boolean? = false,
    val metadata: EntitySizeMetaData? = null,
    var isHighlighted: Boolean = false,
    var userAvatar: String = "",
    var userName: String = "",
    var vendorName: String = ""
) : Parcelable, Serializable
