/*
 * A Parcelable screen model that pairs one user item with a list of stories, each wrapped with a
 * selection flag.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor.model

import android.os.Parcelable

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class VendorStoriesUiModel(
    val userItem: RealStoryUiModel.UserItem = RealStoryUiModel.UserItem(),
    val stories: ArrayList<Story> = ArrayList()
) : Parcelable {
    /**
     * isSelected is a var, but the list helpers change it only by copying.
     */
    @Parcelize
    data class Story(
        val story: RealStoryUiModel.Story = RealStoryUiModel.Story(),
        var isSelected: Boolean = false
    ) : Parcelable
}
