/*
 * Carries the data for a create-story request: entity and media IDs (each 0L if not given),
 * optional hashtags, and layout metadata for the story and its overlays. The nested types are
 * mutable holders with no logic.
 */
package com.bratera.app.feature_story.create.domain.entity

data class CreateStoryUiModelRequest(
    val entityTypeId: Long=0L,
    val entityId: Long=0L,
    val photoId: Long =0L,
    val videoId: Long  =0L,
    val metaData: StoryData?,
    val hashtags: java.util.ArrayList<String>?,

    ) {

    /**
     * Each overlay defaults to zero position, size and rotation, with null optional fields, so
     * StoryData() always carries all three overlays.
     */
    data class StoryData(

        val story: Story= Story(0, 0, 0, 0),
        val product: Product= Product(0, 0, 0, 0, 0f, null, null),
        val link: Link= Link(null, null, 0, 0, 0, 0, 0f, null, null),
        val hashtag: Hashtag= Hashtag(0, 0, 0, 0, 0f, null, null),
        ) {

        data class Story(
            var height: Int,
            var width: Int,
            var containerHeight: Int,
            var containerWidth: Int
        )

        /**
         * xposNew and yposNew are nullable and default to null; xpos and ypos are required.
         */
        data class Product(
            var xpos: Int,
            var ypos: Int,
            var width: Int,
            var height: Int,
            var rotation: Float,
            var xposNew: Int?,
            var yposNew: Int?,

        )

        /**
         * Only Link also carries nullable title and link text.
         */
        data class Link(
            var title: String?,
            var link: String?,
            var xpos: Int,
            var ypos: Int,
            var width: Int,
            var height: Int,
            var rotation: Float,
            var xposNew: Int?,
            var yposNew: Int?
        )

        data class Hashtag(
            var xpos: Int,
            var ypos: Int,
            var width: Int,
            var height: Int,
            var rotation: Float,
            var xposNew: Int?,
            var yposNew: Int?

        )
    }

}
