/*
 * Turns a story editor's sticker views into a StoryData request. It records the screen size and
 * the container's size. Then, for each product, link and hashtag view, it writes the view's size,
 * its rotation, its absolute screen position and its position relative to the container. One
 * IntArray holds every sticker's screen coordinates in turn. Each category has a single object, so
 * when a list holds several views, the later views overwrite the earlier ones.
 */
package com.bratera.app.feature_story.create.presentation.editor

import android.content.res.Resources
import android.view.View
import com.bratera.app.feature_story.create.domain.entity.CreateStoryUiModelRequest
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import ir.bratera.app.common.utils.other.DisplayUtils

object CreateStoryMetadataMapper {
    fun map(
        products: List<View>,
        links: List<View>,
        hashtags: List<View>,
        parentView: View,
        linkModel: AddLinkUiModel?
    ): CreateStoryUiModelRequest.StoryData {
        // System metrics give the size of the whole display, not the container, so story width and
        // height are in screen pixels.
        val metrics = Resources.getSystem().displayMetrics
        val sticker = IntArray(2)
        val parent = IntArray(2)
        val metadata = CreateStoryUiModelRequest.StoryData()

        // This must run before the loops, because every relative position subtracts the parent's
        // screen coordinates.
        parentView.getLocationOnScreen(parent)
        val containerWidth = parentView.width
        val containerHeight = parentView.height
        // Positions relative to the container are shifted by a fixed 12dp offset
        val twelveDp = DisplayUtils.dpToPixel(12)

        metadata.story.width = metrics.widthPixels
        metadata.story.height = metrics.heightPixels
        metadata.story.containerWidth = containerWidth
        metadata.story.containerHeight = containerHeight

        for (view in products) {
            view.getLocationOnScreen(sticker)
            metadata.product.apply {
                width = view.width
                height = view.height
                xpos = sticker[0]
                ypos = sticker[1]
                // Example: a sticker at screen x 300 and a container at x 20, with twelveDp of 36,
                // give xposNew 316.
                xposNew = sticker[0] - parent[0] + twelveDp
                yposNew = sticker[1] - parent[1] + twelveDp
                rotation = view.rotation
            }
        }

        for (view in links) {
            view.getLocationOnScreen(sticker)
            metadata.link.apply {
                // When linkModel is null, title and link become empty strings, but the view's
                // geometry is still written.
                title = linkModel?.title.orEmpty()
                link = linkModel?.url.orEmpty()
                width = view.width
                height = view.height
                xpos = sticker[0]
                ypos = sticker[1]
                xposNew = sticker[0] - parent[0] + twelveDp
                yposNew = sticker[1] - parent[1] + twelveDp
                rotation = view.rotation
            }
        }

        for (view in hashtags) {
            view.getLocationOnScreen(sticker)
            metadata.hashtag.apply {
                width = view.width
                height = view.height
                xpos = sticker[0]
                ypos = sticker[1]
                xposNew = sticker[0] - parent[0] + twelveDp
                yposNew = sticker[1] - parent[1] + twelveDp
                rotation = view.rotation
            }
        }

        return metadata
    }
}
