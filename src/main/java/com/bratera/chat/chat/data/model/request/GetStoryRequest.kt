/*
 * Request that carries the Long ids of the stories to fetch, in story_ids.
 */
package com.bratera.chat.chat.data.model.request

data class GetStoryRequest(
    val story_ids: List<Long>
)
