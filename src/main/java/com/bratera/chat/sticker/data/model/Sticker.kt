package com.bratera.chat.sticker.data.model

/**
 * A sticker of the sticker panel: the id that a sticker message sends, and its name.
 */
data class Sticker(val id: Long, val name: String)
