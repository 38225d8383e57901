/*
 * Holds nullable column and row counts of a section's size.
 */
package ir.bratera.app.explore.model.explore

data class Size(
    val column: Int?,
    val row: Int?
)
