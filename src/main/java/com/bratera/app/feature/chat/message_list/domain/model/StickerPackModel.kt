/*
 * Groups a named sticker pack with its stickers, each one an id and a URL.
 */
package com.bratera.app.feature.chat.message_list.domain.model

data class StickerPackModel(
    val name: String,
    val stickers: List<StickerModel>
) {
    data class StickerModel(
        val id: Long,
        val url: String
    )
}
