/*
 * Image formats, each carrying a lowercase file extension string.
 */
package com.bratera.app.feature.promotion.domain.model

enum class PromotionImageType(val extension: String) {
    JPG("jpg"),
    PNG("png"),
    GIF("gif"),
    WEBP("webp"),
    UNKNOWN("unknown"),
}
