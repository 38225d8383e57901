/*
 * Request that carries a list of Long ids in the property story_ids.
 */
package com.bratera.chat.chat.data.model.request

data class GetStickerRequest(
    val story_ids: List<Long>
)
