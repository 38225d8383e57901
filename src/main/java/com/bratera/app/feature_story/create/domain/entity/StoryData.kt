/*
 * Groups the story canvas height and width with the position, size and rotation of three overlays:
 * product, link and hashtag. Every value defaults to zero, and the link's title and URL default to
 * null.
 */
package com.bratera.app.feature_story.create.domain.entity

/**
 * The nested fields are vars, so copy() shares the same nested objects, and a change made through
 * the copy also changes the original.
 */
data class StoryData(
    val story: Story = Story(0, 0),
    val product: Product = Product(0, 0, 0, 0, 0F),
    val link: Link = Link(null, null, 0, 0, 0, 0, 0F),
    val hashtag: Hashtag = Hashtag(0, 0, 0, 0, 0F)
) {

    data class Story(
        var height: Int,
        var width: Int
    )

    data class Product(
        var xpos: Int,
        var ypos: Int,
        var width: Int,
        var height: Int,
        var rotation: Float
    )

    data class Link(
        var title: String?,
        var link: String?,
        var xpos: Int,
        var ypos: Int,
        var width: Int,
        var height: Int,
        var rotation: Float
    )

    data class Hashtag(
        var xpos: Int,
        var ypos: Int,
        var width: Int,
        var height: Int,
        var rotation: Float
    )
}
