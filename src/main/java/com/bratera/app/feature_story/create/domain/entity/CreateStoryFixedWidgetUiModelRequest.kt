/*
 * Holds the media ids, an optional titled link, hashtags and product ids for a fixed-widget story,
 * all with empty defaults.
 */
package com.bratera.app.feature_story.create.domain.entity

data class CreateStoryFixedWidgetUiModelRequest(
    val photoId: Long = 0,
    val videoId: Long = 0,
    val link: Link? = null,
    val hashtags: List<String> = listOf(),
    val products: List<Long> = listOf()
){
    data class Link(
        val title: String = "",
        val url: String = "",
    )
}
