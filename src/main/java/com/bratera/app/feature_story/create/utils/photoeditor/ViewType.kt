/*
 * Lists nine kinds of editor view, from brush drawing to video.
 */
package com.bratera.app.feature_story.create.utils.photoeditor

enum class ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI,
    PRODUCT,
    LINK,
    STICKER,
    HASHTAG,
    VIDEO
}
