/*
 * Models a review label with an id, a display title and a GOOD or BAD type.
 */
package ir.bratera.app.feature.submitreview.domain.model

data class ReviewLabel(val id: Int, val title: String, val type: Type) {
    enum class Type {
        GOOD, BAD
    }
}
