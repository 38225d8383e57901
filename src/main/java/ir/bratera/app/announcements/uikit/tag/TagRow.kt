package ir.bratera.app.announcements.uikit.tag

import kotlin.math.ceil

/**
 * One row of the tag grid: tags are added while their spans, rounded up to whole columns, fit in
 * the row's columns (TagAdapter's grid of 52).
 */
class TagRow {
    val spanList = mutableListOf<Int>()
    val tagList = mutableListOf<Taggable>()

    /** Adds the tag and returns true when it fits in what is left of the row, else false. */
    fun addTag(spanRequired: Float, tag: Taggable): Boolean {
        // A tag wider than a whole row still gets an empty row of its own.
        val span = ceil(spanRequired).toInt().coerceIn(1, rowSpan)
        if (spanList.sum() + span > rowSpan) return false
        spanList.add(span)
        tagList.add(tag)
        return true
    }

    companion object {
        private const val rowSpan = 52
    }
}
