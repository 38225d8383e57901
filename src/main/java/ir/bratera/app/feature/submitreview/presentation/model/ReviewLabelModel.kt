/*
 * Serializable review label, tagged GOOD or BAD, with mutable selection state.
 */
package ir.bratera.app.feature.submitreview.presentation.model

import java.io.Serializable

data class ReviewLabelModel(
    val id: Int,
    val title: String,
    val type: Type,
    var isSelected: Boolean = false
) : Serializable {
    enum class Type { GOOD, BAD; }
}
