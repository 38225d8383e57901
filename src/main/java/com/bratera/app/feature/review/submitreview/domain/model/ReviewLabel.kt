/*
 * Describes one review label by id and title, marked as either GOOD or BAD.
 */
package com.bratera.app.feature.review.submitreview.domain.model

data class ReviewLabel(
    val id: Int,
    val title: String,
    val type: Type
) {
    enum class Type {GOOD, BAD}
}
